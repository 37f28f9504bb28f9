/*
 * Activity that calls readVersion before inflating its layout; each helper returns a constant or,
 * in the case of logNote, returns at once, so no argument affects any result.
 */
package junk5.tjvt4.sascefs29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hartuvo1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readVersion(0.98049545f, -508928043, "vyujisoo");
		setContentView(R.layout.junk5_tjvt4_sascefs29_activity_hartuvo1);
	}
	public static float measureNote(String key, int value, double score, int priority) {
		return 0.1381433f;
	}
	public static long readModified(boolean published) {
		return 6176773729019505634L;
	}
	public static double computeRank(float score, boolean published) {
		return 0.9935669166234679;
	}
	/**
	 * score, value and pinned are ignored, and the same long is returned each time.
	 */
	public static long readVersion(float score, int value, String pinned) {
		return 6277009412755570920L;
	}
	public static void logNote(String note, String mark, float rank) {
		return ;
	}
}
