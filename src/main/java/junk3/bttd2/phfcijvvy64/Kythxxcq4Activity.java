/*
 * Builds a screen from one layout after calling buildKey with constant arguments and ignoring its
 * string. The other helpers also return constants or do nothing and share no state.
 */
package junk3.bttd2.phfcijvvy64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kythxxcq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.2698934F, 1568755617, 6461623463315125280L);
		setContentView(R.layout.junk3_bttd2_phfcijvvy64_activity_kythxxcq4);
	}
	/**
	 * Always false, so no input matches.
	 */
	public static boolean matchesKey(int state, String delta, String alpha, boolean status) {
		return false;
	}
	public static long pickDeadline(boolean enabled) {
		return -8662251644115641009L;
	}
	public static void flushBuffer(double seed, float count, long limit) {
	}
	public static String buildKey(float gamma, int mode, long token) {
		return "vcryh";
	}
}
