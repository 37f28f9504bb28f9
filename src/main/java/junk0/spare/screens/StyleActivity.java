/*
 * Screen that sets its layout and then calls applyStyle; applyStyle and reset have empty bodies,
 * while getLength and getAngle return fixed numbers.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StyleActivity extends Activity {

	public static int getLength() {
		return 884654410;
	}

	public static void applyStyle(String id, boolean inclusive, String label,
			String name2) {
	}

	public static void reset() {
	}

	public static double getAngle(int durationMs) {
		return 0.829762162604706;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hbn0_yjahxhfhin47_activity_aqbyh5);
		// Because applyStyle does nothing, these ids and labels leave the freshly set layout
		// unchanged.
		applyStyle("ynotn", false, "lvujyo", "fxwk");
	}
}
