/*
 * Calls a scoring helper with literal arguments, then inflates its layout; the helpers keep no
 * state, the void ones are empty and the others return fixed values.
 */
package junk8.sd4.ntmaylqk8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chajiydux0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreEntry(false, -387626941, "hduxot", 0.31103010137136);
		setContentView(R.layout.junk8_sd4_ntmaylqk8_activity_chajiydux0);
	}

	public static void prepareBuffer(boolean first, long second, boolean third) {
	}

	public static float scoreEntry(boolean first, int second, String third, double fourth) {
		return 0.04702562F;
	}

	public static void flushQueue() {
	}

	public static long sumTotal(long first, int second) {
		return -8463432916888867623L;
	}

	/**
	 * Returns false for any arguments, a null string included.
	 */
	public static boolean hasEntry(int first, String second, double third) {
		return false;
	}
}
