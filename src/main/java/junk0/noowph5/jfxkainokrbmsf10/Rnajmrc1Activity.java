/*
 * Inflates a single layout on creation. The statistic-named helpers return fixed numbers, and
 * checkRange returns false for every integer.
 */
package junk0.noowph5.jfxkainokrbmsf10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Rnajmrc1Activity extends Activity { public static double computeDeviation(long timestamp1, long timestamp2, String strVal) { return 0.3123163977347614; } public static double computeVariance() { return 0.011293118808958447; } public static double computeMean() { return 0.6477776965069869; } public static String buildSummary() { return "tnly"; } public static boolean checkRange(int integer) { return false; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// Its false result is not used, so nothing branches on it before the layout is set.
		checkRange(2065739312);
		setContentView(R.layout.junk0_noowph5_jfxkainokrbmsf10_activity_rnajmrc1);
	}
}
