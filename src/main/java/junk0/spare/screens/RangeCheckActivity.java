/*
 * Screen that calls isWithin before setting its layout. isWithin returns false for every
 * threshold, bias and inclusive flag, and the other helpers return fixed weights, counts and
 * strings.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeCheckActivity extends Activity {

	public static float getWeight() {
		return (float) 0.2607243;
	}

	public static int getRetry() {
		return 1947182504;
	}

	public static String getLabelKey() {
		return "bfrset";
	}

	public static boolean isWithin(double threshold, double bias,
			boolean inclusive) {
		return false;
	}

	public static String getHint(float factor, double step, boolean strict) {
		return "amixbp";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false result is not checked, so the layout is set no matter which range values are
		// passed.
		isWithin(0.8607400714108232, 0.01068545141803423, true);
		setContentView(R.layout.junk0_hbn0_yjahxhfhin47_activity_dhrcnu1);
	}
}
