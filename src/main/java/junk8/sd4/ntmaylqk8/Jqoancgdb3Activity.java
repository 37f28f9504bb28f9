/*
 * Inflates its layout first, then calls a helper that returns true; the other helpers ignore their
 * inputs and either return false or do nothing.
 */
package junk8.sd4.ntmaylqk8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqoancgdb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sd4_ntmaylqk8_activity_jqoancgdb3);
		isActive();
	}

	/**
	 * Empty body, so any int, however large or negative, has no effect.
	 */
	public static void applyLimit(int first) {
	}

	public static boolean isInRange(double first, String second, double third) {
		return false;
	}

	public static boolean matchesMode(boolean first, String second) {
		return false;
	}

	public static boolean isActive() {
		return true;
	}
}
