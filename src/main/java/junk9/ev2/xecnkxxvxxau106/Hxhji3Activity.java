/*
 * Calls touchState, which changes nothing, then inflates a fixed layout. The other helpers return
 * constants and keep no state between calls.
 */
package junk9.ev2.xecnkxxvxxau106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxhji3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		touchState(false, 2218388431624957117L, 0.39762378F, 316816473);
		setContentView(R.layout.junk9_ev2_xecnkxxvxxau106_activity_hxhji3);
	}

	/**
	 * Returns false even when both strings are equal, since no comparison is made.
	 */
	public static boolean sameLabel(String token, String count) {
		return false;
	}

	public static long timeStamp(float length, boolean score, double scale, long token) {
		return -6079409667935266931L;
	}

	/**
	 * Returns a fixed long that is not read from any clock.
	 */
	public static long nowOffset() {
		return 453354775699498625L;
	}

	public static void touchState(boolean limit, long tag, float weight, int length) {
		return;
	}

	public static float gainFor(double base, String token, float score, float status) {
		return 0.3535934F;
	}

}
