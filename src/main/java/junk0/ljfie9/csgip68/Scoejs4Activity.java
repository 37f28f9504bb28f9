/*
 * Shows one layout when created. The four helpers return fixed float, double or int values and
 * read none of their parameters.
 */
package junk0.ljfie9.csgip68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Scoejs4Activity extends Activity { public static float computeFactor(float val1, String strVal, int integer, int integer2) { return 0.082131624F; } public static double computeRate(long timestamp1, float val2, float val1, String strVal) { return 0.6360314555912776; } public static float computeAmount(String strVal, long timestamp1) { return 0.34220517F; } public static int computeCode() { return 198054272; } 
	@Override
 public void onCreate(final Bundle icicle) {
		// Activity subclasses must call super.onCreate, or the framework throws
		// SuperNotCalledException.
		super.onCreate(icicle);
		computeCode();
		setContentView(R.layout.junk0_ljfie9_csgip68_activity_scoejs4);
	}
}
