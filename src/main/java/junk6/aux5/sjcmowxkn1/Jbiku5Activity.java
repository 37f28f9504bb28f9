/*
 * An Android screen that calls computeMean and then inflates its layout. computeMean and getRate
 * return constants whatever their arguments are.
 */
package junk6.aux5.sjcmowxkn1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbiku5Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    computeMean(0.67468506F, 57482370);
	    setContentView(R.layout.junk6_aux5_sjcmowxkn1_activity_jbiku5);
	}
	public static double computeMean(float weight, int limit) {
		 double  alpha=  0.8652048221017493;
		return alpha;
		}
	public static float getRate(long target) {
		 float  metric=  0.03961295F;
		return metric;
		}
	/**
	 * The body is empty, so any status, code, label or offset, null included, leaves state
	 * unchanged.
	 */
	public static void notifyChange(boolean status, int code, float label, String offset) {
		}
}
