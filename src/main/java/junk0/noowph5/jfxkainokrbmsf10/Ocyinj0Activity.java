/*
 * Shows one layout in onCreate. checkVisible always returns true, computeStamp returns a fixed
 * long, and applyFlag does nothing.
 */
package junk0.noowph5.jfxkainokrbmsf10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Ocyinj0Activity extends Activity { public static boolean checkVisible(float fval) { return true; } public static long computeStamp(String strVal, float fval, boolean flag, int integer) { return -5004092177978275996L; } public static void applyFlag(boolean flag) { } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// The boolean result is not checked, so layout setup proceeds unconditionally.
		checkVisible(0.32090813F);
		setContentView(R.layout.junk0_noowph5_jfxkainokrbmsf10_activity_ocyinj0);
	}
}
