/*
 * Screen that evaluates isEnabled once on creation and then shows its layout; isEnabled returns
 * false for every input.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EnabledCheckActivity extends Activity {

	public static boolean isEnabled(String expected, long offset,
			float threshold, int length) {
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is neither stored nor tested, so it does not gate setContentView.
		isEnabled("qnu", -7876978685968399062L, (float) 0.522748, -704085458);
		setContentView(R.layout.junk0_fiout6_mmwmgyvhjvscw12_activity_axqodugok1);
	}
}
