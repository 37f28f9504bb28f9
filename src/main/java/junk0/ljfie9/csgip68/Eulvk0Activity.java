/*
 * Displays one layout on creation. Each static helper returns a fixed value without reading its
 * parameters; for example, checkReady and checkLimit always yield true.
 */
package junk0.ljfie9.csgip68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Eulvk0Activity extends Activity { public static boolean checkReady(String strVal, float val) { return true; } public static int computeIndex(float val, boolean flag, long timestamp1, long timestamp2) { return -1705955679; } public static boolean checkLimit(double value, float fval, long timestamp1, float fval2) { return true; } public static String buildName(float fval, String strVal, boolean flag, boolean flag2) { return "nxbv"; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// buildName returns the same string for any input, and the result is dropped here.
		buildName(0.90576535F, "shfplpd", false, true);
		setContentView(R.layout.junk0_ljfie9_csgip68_activity_eulvk0);
	}
}
