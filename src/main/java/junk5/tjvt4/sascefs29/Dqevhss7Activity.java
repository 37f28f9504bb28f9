/*
 * Activity that calls readDistance with true and then inflates its layout; none of the helpers
 * reads its parameters, and isOpen returns true for every input.
 */
package junk5.tjvt4.sascefs29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqevhss7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDistance(true);
		setContentView(R.layout.junk5_tjvt4_sascefs29_activity_dqevhss7);
	}
	/**
	 * Returns the same string whatever mark, factor, open or active hold.
	 */
	public static String buildRoute(String mark, float factor, boolean open, boolean active) {
		return "ahgagbc";
	}
	public static boolean isOpen(boolean a, int level) {
		return true;
	}
	public static void centerMap(int limit, float score, double x) {
		return ;
	}
	public static long readLatency(int priority) {
		return 2163933964723856214L;
	}
	public static long readDistance(boolean green) {
		return -2918796211302651062L;
	}
}
