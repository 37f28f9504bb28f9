/*
 * Inflates a single layout in onCreate. Both helpers return fixed values and take no parameters to
 * read.
 */
package junk0.psffm9.thcedtlgrife88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Girxd4Activity extends Activity { public static long computeStartTime() { return -5774596707062923053L; } public static float computeProgress() { return 0.20793116F; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// The returned long is not stored.
		computeStartTime();
		setContentView(R.layout.junk0_psffm9_thcedtlgrife88_activity_girxd4);
	}
}
