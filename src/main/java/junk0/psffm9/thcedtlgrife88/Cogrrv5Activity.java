/*
 * Shows a single layout in onCreate. Its five helpers, none of them called there, each return a
 * fixed tag, number or suffix without reading their arguments.
 */
package junk0.psffm9.thcedtlgrife88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Cogrrv5Activity extends Activity { public static String buildTag(boolean flag, long timestamp1) { return "pfh"; } public static long computeDelay(long timestamp1) { return 6771241507081985278L; } public static int computeSlot(boolean flag) { return 1879934872; } public static long computeToken(float fval, String strVal, double num) { return -4690896701461968826L; } public static String buildSuffix(String strVal, String strVal2, long timestamp1, long timestamp2) { return "alllan"; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// The layout resource is the only thing this activity puts on screen.
		setContentView(R.layout.junk0_psffm9_thcedtlgrife88_activity_cogrrv5);
	}
}
