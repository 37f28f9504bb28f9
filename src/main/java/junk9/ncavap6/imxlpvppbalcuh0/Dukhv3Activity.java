/*
 * Activity that runs a static range check before inflating its layout; a color helper returns a
 * fixed float.
 */
package junk9.ncavap6.imxlpvppbalcuh0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dukhv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(-7547282573343905681l, 0.8739192873980721);

		setContentView(R.layout.junk9_ncavap6_imxlpvppbalcuh0_activity_dukhv3);
	}
	
	public static float computeColor(String size, boolean flipped) {
		return 0.10231179f;
	}
	
	/**
	 * Returns true for every timeMillis and argument, negative values included.
	 */
	public static boolean checkRange(long timeMillis, double argument) {
		return true;
	}
}
