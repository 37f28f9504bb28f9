/*
 * Shows one layout when created. buildMessage returns the same string for true or false, and
 * computeProportion returns a fixed double.
 */
package junk0.psffm9.thcedtlgrife88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Sjtdsrj1Activity extends Activity { public static double computeProportion(long timestamp1, int integer, double num, boolean flag) { return 0.7623014599544702; } public static String buildMessage(boolean flag) { return "uxjf"; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// The returned string is discarded.
		buildMessage(true);
		setContentView(R.layout.junk0_psffm9_thcedtlgrife88_activity_sjtdsrj1);
	}
}
