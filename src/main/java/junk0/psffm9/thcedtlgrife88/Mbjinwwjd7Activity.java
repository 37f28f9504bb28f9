/*
 * Shows one layout on creation. The compute and build helpers return constants, while applyShade
 * and applyLabel have empty bodies.
 */
package junk0.psffm9.thcedtlgrife88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Mbjinwwjd7Activity extends Activity { public static float computeBlend(long timestamp1, long timestamp2) { return 0.64157856F; } public static String buildCode() { return "mncewd"; } public static double computeBias() { return 0.9504438893916997; } public static void applyShade(long timestamp1, long timestamp2, double num) { } public static void applyLabel(long timestamp1, double num, String strVal) { } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// applyLabel does nothing with its timestamp, number or string, so this line has no effect
		// before the layout is set.
		applyLabel(-6011715934234861246L, 0.9856230625520958D, "llydwec");
		setContentView(R.layout.junk0_psffm9_thcedtlgrife88_activity_mbjinwwjd7);
	}
}
