/*
 * Shows one layout when created. The helpers ignore their inputs and return constants; for
 * instance, checkOverlap is false for any pair of floats.
 */
package junk0.psffm9.thcedtlgrife88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Gaallb0Activity extends Activity { public static float computePadding(float fval, int integer) { return 0.8910851F; } public static String buildFooter(boolean flag, boolean flag2, float fval) { return "bidrjnaowh"; } public static String buildCaption(double num, int integer, int integer2, boolean flag) { return "nycvtnoyat"; } public static boolean checkOverlap(float fval, float fval2, long timestamp1, double num) { return false; } public static double computeAlpha() { return 0.4265160861048788; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// buildCaption returns the same string whatever it is given, and that string is discarded,
		// so the call leaves no mark on the screen.
		buildCaption(0.029881910306542858D, -2082439307, -318804097, true);
		setContentView(R.layout.junk0_psffm9_thcedtlgrife88_activity_gaallb0);
	}
}
