/*
 * Activity that calls readTimeout while being created, then inflates its layout; no helper reads
 * its parameters, so each one returns the same value or does the same thing on every call.
 */
package junk5.leygd9.wboumpkyknfdyx74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nktuuxp3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimeout();
		setContentView(R.layout.junk5_leygd9_wboumpkyknfdyx74_activity_nktuuxp3);
	}
	public static long generateToken(boolean flag, boolean flag2, boolean armed, int level) {
		return -6431408327880053328L;
	}
	/**
	 * password is not inspected, so any string, whether empty or null, gets the same score.
	 */
	public static float checkStrength(String password) {
		return 0.77527446f;
	}
	public static float readTimeout() {
		return 0.5215958f;
	}
	public static int countAttempts(boolean flag, String q, int y) {
		return -998500044;
	}
	public static void resetState(boolean flag, boolean armed, long x, float score) {
	}
}
