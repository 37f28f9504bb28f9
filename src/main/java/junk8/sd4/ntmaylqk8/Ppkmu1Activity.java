/*
 * Calls a level helper with literal arguments before inflating its layout; each helper returns a
 * fixed value and reads none of its parameters.
 */
package junk8.sd4.ntmaylqk8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppkmu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(5158606710468249553L, 397446945, 0.79532423454662, 1502599187);
		setContentView(R.layout.junk8_sd4_ntmaylqk8_activity_ppkmu1);
	}

	/**
	 * Same string for any double, NaN included.
	 */
	public static String describeRate(double first) {
		return "cxeo";
	}

	public static boolean hasPendingUpdates() {
		return false;
	}

	public static double computeLevel(long first, int second, double third, int fourth) {
		return 0.25003684233735535;
	}
}
