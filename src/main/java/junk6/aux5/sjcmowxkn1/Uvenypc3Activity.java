/*
 * An Android screen that calls getWindow and then inflates its layout. getWindow and describeState
 * return constants, and recordSample has an empty body.
 */
package junk6.aux5.sjcmowxkn1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvenypc3Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getWindow(0.24938053F, 	0.7763003F);
	    setContentView(R.layout.junk6_aux5_sjcmowxkn1_activity_uvenypc3);
	}
	/**
	 * Both floats are ignored, so the result is the same negative long for any count and score.
	 */
	public static long getWindow(float count, float score) {
		  long  delta= -7662780635736966677L;
		return delta;
		}
	public static void recordSample(long weight, long desc, double level) {
		}
	
	/**
	 * The count argument is not read, and every call returns the same literal.
	 */
	public static String describeState(double count) {
		String  value= "vgiyasnkwq";
			  return value; 
		}
}
