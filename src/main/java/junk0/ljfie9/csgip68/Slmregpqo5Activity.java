/*
 * Inflates a single layout in onCreate. Each helper, including the buildKey call made there, hands
 * back a fixed value regardless of input, so the call changes nothing visible.
 */
package junk0.ljfie9.csgip68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Slmregpqo5Activity extends Activity { public static int computeSize() { return 178469142; } public static int computeLength(String strVal, int val1, int val2, int val3) { return 1268937932; } public static float measureRatio(double value, long timestamp1) { return 0.5446675F; } public static float computeSpeed() { return 0.8958307F; } public static String buildKey(int val, float fval, double value, String strVal) { return "vxfet"; } 
	@Override
 public void onCreate(final Bundle icicle) {
		// Skipping the superclass call makes the framework throw SuperNotCalledException.
		super.onCreate(icicle);
		buildKey(1063479426, 0.24835896F, 0.8536606775835834, "fnykqqrvq");
		setContentView(R.layout.junk0_ljfie9_csgip68_activity_slmregpqo5);
	}
}
