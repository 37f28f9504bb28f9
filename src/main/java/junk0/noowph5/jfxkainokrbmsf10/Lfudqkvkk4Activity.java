/*
 * Displays a single layout when created. Its three helpers return constants and never read their
 * string or numeric arguments.
 */
package junk0.noowph5.jfxkainokrbmsf10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Lfudqkvkk4Activity extends Activity { public static double computeAverage(String strVal, float val1, float val2, double num) { return 0.9046458303367622; } public static long computeShift(long timestamp1) { return -1306987358830277014L; } public static long computeHash(String strVal, String strVal2, String strVal3, double num) { return -4663986874794195315L; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// computeHash yields the same long for any input, so the strings passed here do not
		// matter, and the result is dropped.
		computeHash("kalgbi", "pnrmcqt", "obmw", 0.9411223082951145);
		setContentView(R.layout.junk0_noowph5_jfxkainokrbmsf10_activity_lfudqkvkk4);
	}
}
