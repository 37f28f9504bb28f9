/*
 * Activity that calls logCharge and then inflates its layout; the static helpers hold no fields
 * and share no state, so the order in which they are called has no effect.
 */
package junk5.leygd9.wboumpkyknfdyx74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctipklg2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logCharge(1351183246234397029L, true, 0.7567981570348814);
		setContentView(R.layout.junk5_leygd9_wboumpkyknfdyx74_activity_ctipklg2);
	}
	/**
	 * Returns false for every score, as checkReady does with no input.
	 */
	public static boolean isValid(float score) {
		return false;
	}
	public static long readStamp(double weight, String tag) {
		return -159911077152401381L;
	}
	/**
	 * Empty body: seed, flag and limit are not read and nothing is recorded.
	 */
	public static void logCharge(long seed, boolean flag, double limit) {
	}
	public static double computeFee(long rate, String tag) {
		return 0.025002797245807562;
	}
	public static boolean checkReady() {
		return false;
	}
}
