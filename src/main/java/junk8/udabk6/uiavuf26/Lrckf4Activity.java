/*
 * Calls shouldRetry and drops its result before inflating its layout; each of the five helpers
 * returns a constant and ignores its arguments.
 */
package junk8.udabk6.uiavuf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrckf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(-1392155988, 3527667422837103473L, true, 0.007165253F);
		setContentView(R.layout.junk8_udabk6_uiavuf26_activity_lrckf4);
	}

	/**
	 * Returns false for every argument set.
	 */
	public static boolean shouldRetry(int first, long second, boolean third, float fourth) {
		return false;
	}

	public static float baseScale() {
		return 0.1383717F;
	}

	/**
	 * False for any float, NaN included.
	 */
	public static boolean isStale(float first) {
		return false;
	}

	public static int defaultCount() {
		return -1794698825;
	}

	public static double ratioOf(int first, float second, long third) {
		return 0.7020415543286312;
	}
}
