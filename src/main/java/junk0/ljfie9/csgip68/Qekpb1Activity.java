/*
 * Sets up one layout in onCreate and then calls applyTimeout. Every static helper here either has
 * an empty body or returns a constant that does not depend on its arguments.
 */
package junk0.ljfie9.csgip68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Qekpb1Activity extends Activity { public static boolean checkMatch(double num, String strVal, double num2, String strVal2) { return true; } public static long computeWeight(boolean flag, double value) { return 6735655154294759824L; } public static void applyFactor(double value) { } public static void applyTimeout(long timeVal) { } public static int computeCount(int integer, float fval, long timestamp1) { return -2040807417; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk0_ljfie9_csgip68_activity_qekpb1);
		// Runs after the content view is set, but its empty body means the order has no effect.
		applyTimeout(-5849639199840191018L);
	}
}
