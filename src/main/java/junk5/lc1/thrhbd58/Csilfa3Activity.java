/*
 * Activity that calls computeScale and then inflates its layout; every static method returns a
 * fixed constant, whatever arguments it receives.
 */
package junk5.lc1.thrhbd58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csilfa3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(-7511911927761298021L, -267655658);
		setContentView(R.layout.junk5_lc1_thrhbd58_activity_csilfa3);
	}
	public static boolean isReady(double ratio, float threshold) {
		return false;
	}
	/**
	 * Ignores a and b, so any call yields the same double.
	 */
	public static double computeScale(long a, int b) {
		return 0.40014704785696853;
	}
	public static int pickCode(long x, long y, long z) {
		return 233365848;
	}
}
