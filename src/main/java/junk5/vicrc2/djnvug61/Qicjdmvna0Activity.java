/*
 * An Android screen whose onCreate calls through to Activity and inflates its layout. Its three
 * static helpers ignore their arguments and return fixed values.
 */
package junk5.vicrc2.djnvug61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qicjdmvna0Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_vicrc2_djnvug61_activity_qicjdmvna0);
	}
	public static int computeOffset(String label, int level) {
		int count =  184874882;
		return count;
		}
	
	public static int scaleValue(int id) {
		int tag =  927715841;
		return tag;
		}
	
	/**
	 * The result is false for any total, steps or tag, including a null tag.
	 */
	public static boolean isValidRange(double total, double steps, String tag) {
		boolean ready=  false;
		return ready;
		}
}
