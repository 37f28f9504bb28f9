/*
 * Screen that evaluates getPriority once at creation, discards the int, and inflates its layout.
 * getScale, getLabelText, getMode and getPriority each return a fixed value, so their parameters
 * have no effect on results.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PriorityActivity extends Activity {

	public static double getScale(double size) {
		return 0.4646401806698641;
	}

	public static String getLabelText(String prefix, int index2,
			float threshold2, boolean hasMargin) {
		return "jahdwn";
	}

	public static String getMode(int length) {
		return "rxdkrhla";
	}

	public static int getPriority(long duration, boolean urgent,
			double maxLength) {
		return 2085554372;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same constant comes back for any duration, urgency or length passed here.
		getPriority(-8436113884809706667L, false, 0.50501652128645);
		setContentView(R.layout.junk0_fiout6_mmwmgyvhjvscw12_activity_shyxvaoim4);
	}
}
