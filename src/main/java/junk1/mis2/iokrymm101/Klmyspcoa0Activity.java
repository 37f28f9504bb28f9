/*
 * A screen whose onCreate only inflates its layout and calls none of the static helpers. pitch,
 * volume and sample each return a fixed value regardless of their arguments, while mute and
 * resetCounter have empty bodies.
 */
package junk1.mis2.iokrymm101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Klmyspcoa0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mis2_iokrymm101_activity_klmyspcoa0);
	}

	public static double pitch(boolean first, java.lang.String text, boolean second) {
		return 0.6362650300633118;
	}

	public static float volume(float alpha, double threshold) {
		return 0.21672285f;
	}

	public static void mute(boolean muted) {
	}

	public static float sample(boolean tag, long counter) {
		return 0.30240178f;
	}

	public static void resetCounter(int id) {
	}

}
