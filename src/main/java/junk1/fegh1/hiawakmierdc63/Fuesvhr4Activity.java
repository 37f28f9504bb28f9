/*
 * A screen that calls subtitle, discards the string, then inflates its layout. The static helpers
 * return constants that ignore their parameters: isActive always yields true, isValid always
 * false, and measure, title and subtitle fixed values.
 */
package junk1.fegh1.hiawakmierdc63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fuesvhr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		subtitle();
		setContentView(R.layout.junk1_fegh1_hiawakmierdc63_activity_fuesvhr4);
	}

	public static float measure(double limit, double counter, long flags, boolean tag) {
		return 0.5467034f;
	}

	public static java.lang.String subtitle() {
		return "qcrloeer";
	}

	public static java.lang.String title(boolean enabled, float value, int count, float level) {
		return "tntnejgbwi";
	}

	public static boolean isActive(double mask, boolean tag) {
		return true;
	}

	public static boolean isValid(double limit, long tag) {
		return false;
	}

}
