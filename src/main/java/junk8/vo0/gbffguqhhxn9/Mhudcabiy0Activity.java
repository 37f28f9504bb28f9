/*
 * Sets a fixed layout on creation and only then calls scaleValue, discarding its float. The
 * helpers ignore their parameters and return constants or nothing.
 */
package junk8.vo0.gbffguqhhxn9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhudcabiy0Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk8_vo0_gbffguqhhxn9_activity_mhudcabiy0);
		// Placed after setContentView, but the order has no effect because scaleValue changes no
		// state.
		scaleValue(0.78354057681688);
	}

	public static void drawFrame(double base, double offset, int value, String text) {
		return;
	}

	public static long hashToken(String seed, int value) {
		return 3899620648585261806L;
	}

	public static long pickTicks() {
		return 6575257694622061729L;
	}

	public static void importCache(float ratio) {
		return;
	}

	public static float scaleValue(double seed) {
		return 0.2315374F;
	}

}
