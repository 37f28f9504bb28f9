/*
 * Displays a single layout on creation. The helpers return fixed values that do not depend on
 * their flags, floats or strings.
 */
package junk0.psffm9.thcedtlgrife88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Sfdpi8Activity extends Activity { public static long computeSpan(boolean flag, int integer) { return 9169165905026903579L; } public static String buildNote() { return "qpphrbl"; } public static int computeOrder(float fval, float fval2, boolean flag, float fval3) { return 1130280514; } public static String buildHeading(double num, String strVal, double num2) { return "wkfa"; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// computeSpan gives the same long for any flag and integer, and the value is dropped here.
		computeSpan(true, 1531503618);
		setContentView(R.layout.junk0_psffm9_thcedtlgrife88_activity_sfdpi8);
	}
}
