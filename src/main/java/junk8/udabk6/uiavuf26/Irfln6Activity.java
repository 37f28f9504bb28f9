/*
 * Inflates its layout, then calls tagName with literal arguments and drops the result; both
 * helpers return fixed values.
 */
package junk8.udabk6.uiavuf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Irfln6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_udabk6_uiavuf26_activity_irfln6);
		tagName("syhqpvtbp", -8314105366586798117L, 0.35756337927601234, 0.30383945F);
	}

	/**
	 * Same long for any double and int pair.
	 */
	public static long deriveSeed(double first, int second) {
		return 8732664902763077965L;
	}

	public static String tagName(String first, long second, double third, float fourth) {
		return "qhufu";
	}
}
