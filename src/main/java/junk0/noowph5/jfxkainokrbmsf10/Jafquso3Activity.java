/*
 * Shows one layout on creation. computeScale and computeScore each return a fixed double, whatever
 * flags or numbers are passed.
 */
package junk0.noowph5.jfxkainokrbmsf10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Jafquso3Activity extends Activity { public static double computeScale(boolean flag) { return 0.31138387410723745; } public static double computeScore(int integer, int integer2, long timestamp1, boolean flag) { return 0.8850843908172088; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// The returned double is discarded, and the call changes no state.
		computeScore(1304340146, -1767211973, -6175256969362243094L, true);
		setContentView(R.layout.junk0_noowph5_jfxkainokrbmsf10_activity_jafquso3);
	}
}
