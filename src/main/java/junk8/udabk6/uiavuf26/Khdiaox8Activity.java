/*
 * Calls formatKey before inflating its layout; the three helpers return fixed values and never
 * read their parameters.
 */
package junk8.udabk6.uiavuf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khdiaox8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatKey(-1587266106, 0.725785F, "llvxohrr", 0.4340235545333363);
		setContentView(R.layout.junk8_udabk6_uiavuf26_activity_khdiaox8);
	}

	public static float normalizeValue(double first) {
		return 0.93346053F;
	}

	/**
	 * Same int for true and false.
	 */
	public static int pickIndex(boolean first) {
		return -513846790;
	}

	/**
	 * Returns one string for every input; the string argument may be null.
	 */
	public static String formatKey(int first, float second, String third, double fourth) {
		return "lycheducl";
	}
}
