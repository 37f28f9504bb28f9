/*
 * Calls a static helper with literal arguments before inflating its layout; each helper returns a
 * fixed value and none reads its parameters.
 */
package junk8.ri6.pdnpeivanjhhe86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcuyxpf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimestamp(0.123408675F, -1356186595, false);
		setContentView(R.layout.junk8_ri6_pdnpeivanjhhe86_activity_rcuyxpf1);
	}

	public static long computeTimestamp(float first, int second, boolean third) {
		return -8398677290698624535L;
	}

	/**
	 * Gives false for any string, null included.
	 */
	public static boolean isAllowed(String first) {
		return false;
	}

	public static boolean checkLimit(long first, double second, boolean third) {
		return true;
	}
}
