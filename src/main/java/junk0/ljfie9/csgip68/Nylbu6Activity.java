/*
 * Shows a single layout on creation. applyHint and applyDelay have empty bodies, and the compute
 * helpers return fixed numbers that do not depend on their arguments.
 */
package junk0.ljfie9.csgip68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Nylbu6Activity extends Activity { public static void applyHint(String strVal, float val) { } public static void applyDelay(int integer, long timeVal, int integer2) { } public static double computeRatio(int integer, float fval, int integer2, long timeVal) { return 0.468629604962692; } public static long computeTick() { return -4985052456739687059L; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// The returned long is ignored, and the method has no other effect.
		computeTick();
		setContentView(R.layout.junk0_ljfie9_csgip68_activity_nylbu6);
	}
}
