/*
 * Shows a single layout when the activity starts. The static helpers ignore every argument and
 * return fixed constants, so no value they produce reaches the screen.
 */
package junk0.ljfie9.csgip68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Cmdgryqsv2Activity extends Activity { public static int computeOffset(boolean flag, double value, long timestamp1, long timestamp2) { return -355308596; } public static int computeLevel(long timestamp1, double value, int integer, int integer2) { return 488337700; } public static long computeSeed(int integer, float val1, float val2, String strVal) { return 2586492048351847566L; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// The int result is not kept, so this call leaves no state behind.
		computeOffset(true, 0.331390321432679, 7786444005015622748L, 5522044114455118109L);
		setContentView(R.layout.junk0_ljfie9_csgip68_activity_cmdgryqsv2);
	}
}
