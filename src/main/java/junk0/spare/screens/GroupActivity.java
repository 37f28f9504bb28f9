/*
 * Screen that calls getGroup once at creation and then inflates its layout; getBucket, getGroup
 * and getRate each return a fixed number regardless of their arguments.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GroupActivity extends Activity {

	public static int getBucket(int count, double scale, double threshold,
			long offset) {
		return -677496611;
	}

	public static int getGroup(double threshold, String candidate) {
		return 2066235007;
	}

	public static float getRate(int maxLevel) {
		return (float) 0.4512117;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The group number is discarded; threshold and candidate do not influence it.
		getGroup(0.6753506814569246, "bmijhy");
		setContentView(R.layout.junk0_hbn0_yjahxhfhin47_activity_etdbx7);
	}
}
