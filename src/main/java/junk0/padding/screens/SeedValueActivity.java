/*
 * Screen that sets its layout and afterwards calls getSeedValue, whose fixed long result is thrown
 * away; applyOffset has an empty body and is not called here.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedValueActivity extends Activity {

	public static void applyOffset(float step, boolean negative,
			boolean positive, float center) {
	}

	public static long getSeedValue(String key, float step, long offset) {
		return -846859073719467619L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fiout6_mmwmgyvhjvscw12_activity_fvfxlselr0);
		// Running after setContentView alters nothing, since getSeedValue only returns a constant.
		getSeedValue("qsbd", (float) 0.4221837, -1778525291590390161L);
	}
}
