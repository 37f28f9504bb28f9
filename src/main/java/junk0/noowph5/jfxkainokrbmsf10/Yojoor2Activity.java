/*
 * Shows one layout on creation. checkEnabled returns false for either flag, computeMix returns a
 * fixed float, and neither is called here.
 */
package junk0.noowph5.jfxkainokrbmsf10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Yojoor2Activity extends Activity { public static boolean checkEnabled(boolean flag) { return false; } public static float computeMix(float fval, long timestamp1, double num, boolean flag) { return 0.7359783F; } 
	@Override
 public void onCreate(final Bundle icicle) {
		// Calls the superclass first, as Activity requires.
		super.onCreate(icicle);
		setContentView(R.layout.junk0_noowph5_jfxkainokrbmsf10_activity_yojoor2);
	}
}
