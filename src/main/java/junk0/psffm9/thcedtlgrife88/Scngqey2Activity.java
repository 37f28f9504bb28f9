/*
 * Shows one layout after calling applyOption, whose empty body ignores all four arguments.
 */
package junk0.psffm9.thcedtlgrife88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Scngqey2Activity extends Activity { public static void applyOption(int integer, int integer2, boolean flag, String strVal) { } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// Placed before setContentView, though the empty body makes the order irrelevant.
		applyOption(1846595304, -1667435115, true, "tgtqivcpar");
		setContentView(R.layout.junk0_psffm9_thcedtlgrife88_activity_scngqey2);
	}
}
