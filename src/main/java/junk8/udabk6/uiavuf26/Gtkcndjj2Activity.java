/*
 * Calls baseRate and drops its result before inflating its layout; the remaining helpers return
 * constants or, for logEvent, do nothing.
 */
package junk8.udabk6.uiavuf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtkcndjj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseRate();
		setContentView(R.layout.junk8_udabk6_uiavuf26_activity_gtkcndjj2);
	}

	public static double blendScore(boolean first, String second, long third) {
		return 0.5818585416882255;
	}

	public static double baseRate() {
		return 0.7070861441397072;
	}

	/**
	 * Empty body: the string and float are never read or stored.
	 */
	public static void logEvent(String first, float second) {
	}

	public static long seedValue() {
		return 4447904439373179330L;
	}
}
