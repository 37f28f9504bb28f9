/*
 * Screen that only inflates its layout on creation; getTotal and getCoefficient return fixed
 * values and are not called from onCreate.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CoefficientActivity extends Activity {

	public static long getTotal(float delta) {
		return 7537694371120302493L;
	}

	/**
	 * None of the four parameters affects the returned double.
	 */
	public static double getCoefficient(int level, boolean inclusive,
			String prefix, int width) {
		return 0.7983807072156762;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hbn0_yjahxhfhin47_activity_khagofl4);
	}
}
