/*
 * Screen that runs isActive once on creation, ignores its result, and shows its layout.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ActiveCheckActivity extends Activity {

	/**
	 * Returns false for any duration and row.
	 */
	public static boolean isActive(long durationMs, int row) {
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(5841635427216121495L, -1279939743);
		setContentView(R.layout.junk0_hbn0_yjahxhfhin47_activity_blbqce2);
	}
}
