/*
 * Calls weightFor before inflating its layout; every helper returns a fixed value and ignores
 * whatever arguments it gets.
 */
package junk8.udabk6.uiavuf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drcjjic1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightFor(true);
		setContentView(R.layout.junk8_udabk6_uiavuf26_activity_drcjjic1);
	}

	public static double weightFor(boolean first) {
		return 0.024395487755481948;
	}

	public static String labelText() {
		return "xfmumyxb";
	}

	public static float ratioFor(long first) {
		return 0.56083065F;
	}

	/**
	 * Returns true for every argument, including NaN floats and doubles.
	 */
	public static boolean isQualified(boolean first, boolean second, float third, double fourth) {
		return true;
	}
}
