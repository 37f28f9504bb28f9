/*
 * Screen that sets its layout and then calls getScaleFactor, discarding the fixed float it
 * returns.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleFactorActivity extends Activity {

	/**
	 * Neither flag nor the prefix is read; each call returns the same factor.
	 */
	public static float getScaleFactor(boolean selected, String prefix,
			boolean freeze) {
		return (float) 0.9356345;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hbn0_yjahxhfhin47_activity_apsrkebx8);
		getScaleFactor(true, "houa", true);
	}
}
