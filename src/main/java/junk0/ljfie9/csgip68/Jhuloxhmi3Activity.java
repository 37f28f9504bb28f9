/*
 * Inflates one layout in onCreate. Whatever they are passed, the helpers either return constants
 * or, for applyScale, do nothing.
 */
package junk0.ljfie9.csgip68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Jhuloxhmi3Activity extends Activity { public static long computeBase() { return 105568281011993324L; } public static long computeTotal(long timeVal) { return -8427819707833674512L; } public static String buildTitle(long timestamp2, float fval, boolean flag, int integer2) { return "doapxavc"; } public static void applyScale(float fval) { } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// Called only for its return value, which is then discarded.
		computeBase();
		setContentView(R.layout.junk0_ljfie9_csgip68_activity_jhuloxhmi3);
	}
}
