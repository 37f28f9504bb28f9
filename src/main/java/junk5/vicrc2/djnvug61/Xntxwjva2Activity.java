/*
 * An Android screen that calls computeRatio and then inflates its layout.
 */
package junk5.vicrc2.djnvug61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xntxwjva2Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    computeRatio(0.86071F);
	    setContentView(R.layout.junk5_vicrc2_djnvug61_activity_xntxwjva2);
	}
	/**
	 * The offset is not read, so the result is the same double for any float, NaN included.
	 */
	public static double computeRatio(float offset) {
		double  title =  0.9262157584985481;
		return title;
		}
	/**
	 * All four parameters go unread, and the label is a fixed literal.
	 */
	public static String buildToken(long sum, String param, double multiplier, double sum2) {
		String label =  "wtvykfbeof";
		return label;
		}
}
