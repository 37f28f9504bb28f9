/*
 * Screen that calls getWeight during creation and then sets its layout; getCode, isReady,
 * getFactor and getWeight each return a fixed value irrespective of the key, count or flags
 * supplied.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

	public static String getCode(String key, int size, boolean flag, int mask) {
		return "ujfjklkj";
	}

	public static boolean isReady(int count) {
		return false;
	}

	public static float getFactor() {
		return (float) 0.28774357;
	}

	public static float getWeight(boolean critical, String key) {
		return (float) 0.39310884;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float result is discarded and no state changes.
		getWeight(false, "wocsyerft");
		setContentView(R.layout.junk0_fiout6_mmwmgyvhjvscw12_activity_cyrpurx3);
	}
}
