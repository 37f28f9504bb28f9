/*
 * Activity that calls readPadding with false, then inflates its layout; readPadding and
 * readSpacing return fixed floats, and addEvent returns without doing anything.
 */
package junk5.tjvt4.sascefs29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnvareg8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readPadding(false);
		setContentView(R.layout.junk5_tjvt4_sascefs29_activity_lnvareg8);
	}
	public static float readPadding(boolean bold) {
		return 0.03544706f;
	}
	public static void addEvent(double weight, String flag) {
		return ;
	}
	/**
	 * text is not measured, so every string gives the same float.
	 */
	public static float readSpacing(String text) {
		return 0.4725331f;
	}
}
