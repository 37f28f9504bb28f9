/*
 * Screen whose creation evaluates computeRatio, discards the result, and then sets its layout.
 * Every compute method returns a fixed double no matter its arguments, buildKey returns a fixed
 * string, and applyFlag has an empty body.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

	public static double computeWeight(long durationMs, long invocations) {
		return 0.6716316122357798;
	}

	public static double computeRatio(boolean enabled, float currentRatio) {
		return 0.21139254154918086;
	}

	public static double computeValue(String ecClass, float ecValue,
			boolean enabledBeforeMonitor) {
		return 0.4725431980405068;
	}

	public static void applyFlag(String targetClass, boolean enabled) {
	}

	public static String buildKey(long durationMs, int frameDrops) {
		return "woo";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned constant is discarded, so the flag and ratio passed here have no effect.
		computeRatio(true, (float) 0.76752244);
		setContentView(R.layout.junk0_cm5_vjjjcnjm75_activity_fetyqwk3);
	}

}
