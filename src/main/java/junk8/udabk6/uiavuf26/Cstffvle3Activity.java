/*
 * Inflates its layout, then calls a total helper with literal arguments; the helpers return fixed
 * values or, for resetState, do nothing, and none keeps state.
 */
package junk8.udabk6.uiavuf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cstffvle3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_udabk6_uiavuf26_activity_cstffvle3);
		accumulateTotal(0.64722484F, -2365062580435627791L, 0.45992303F, 0.7812889521730803);
	}

	public static long currentStamp() {
		return 5912532954730755683L;
	}

	public static long accumulateTotal(float first, long second, float third, double fourth) {
		return -8407051143703896242L;
	}

	public static double rateOf(long first, boolean second) {
		return 0.5507197024881018;
	}

	/**
	 * Empty; the class has no fields, so there is nothing for it to reset.
	 */
	public static void resetState() {
	}
}
