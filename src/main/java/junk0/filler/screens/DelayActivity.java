/*
 * Screen that runs an empty delay hook during creation and then shows its layout; each
 * value-returning static helper hands back a fixed constant whatever arguments it gets.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {

	public static String getName(long delay, int attempts, float probability,
			String fallback) {
		return "ncvbapnfng";
	}

	public static int getCount() {
		return -204292915;
	}

	public static void applyDelay(long delay) {
	}

	public static int getIndex(double factor, String offset) {
		return 445817009;
	}

	public static float getRate() {
		return (float) 0.04417765;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyDelay has an empty body, so nothing waits before the layout is set.
		applyDelay(9191020414192922210L);
		setContentView(R.layout.junk0_cm5_vjjjcnjm75_activity_mwksyhp0);
	}
}
