/*
 * Activity that computes a count through a static helper before inflating its layout; it also has
 * a support check that returns true.
 */
package junk9.ncavap6.imxlpvppbalcuh0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxdmqdh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeCount();
		setContentView(R.layout.junk9_ncavap6_imxlpvppbalcuh0_activity_kxdmqdh2);
	}
	
	public static boolean isSupported(double argument, float amount) {
		return true;
	}

	/**
	 * Returns a fixed negative count.
	 */
	public static int computeCount() {
		return -2129580169;
	}
}
