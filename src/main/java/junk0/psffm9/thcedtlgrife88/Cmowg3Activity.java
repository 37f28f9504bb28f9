/*
 * Inflates one layout when created and calls none of its helpers. They return fixed strings or
 * numbers, and applyMode has an empty body.
 */
package junk0.psffm9.thcedtlgrife88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Cmowg3Activity extends Activity { public static String buildPrefix(int integer, String strVal, int integer2) { return "psb"; } public static long computeSeedValue() { return 423362875484361328L; } public static void applyMode(boolean flag) { } public static float measureDensity(double num, boolean flag) { return 0.4482658F; } public static float computeGain(int integer, long timestamp1, boolean flag) { return 0.79821783F; } 
	@Override
 public void onCreate(final Bundle icicle) {
		// Without this superclass call the framework throws SuperNotCalledException.
		super.onCreate(icicle);
		setContentView(R.layout.junk0_psffm9_thcedtlgrife88_activity_cmowg3);
	}
}
