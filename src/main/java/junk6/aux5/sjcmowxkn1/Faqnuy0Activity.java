/*
 * An Android screen that calls getAlpha with a fixed step and then inflates its layout. getAlpha
 * and getBlend each return a literal and ignore their parameter.
 */
package junk6.aux5.sjcmowxkn1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Faqnuy0Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getAlpha(759462778);
	    setContentView(R.layout.junk6_aux5_sjcmowxkn1_activity_faqnuy0);
	}

	/**
	 * The step is not read, so any int, including overflowed values, gives the same double.
	 */
	public static double getAlpha(int step) {
		 double  delta= 0.13375691415899515 ;
		return delta;
		}
	
	public static float getBlend(boolean offset) {
		 float  alpha= 0.71026886F;
		return alpha;
		}
}
