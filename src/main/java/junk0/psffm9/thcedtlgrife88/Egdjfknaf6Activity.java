/*
 * Displays one layout on creation. checkLocked always returns false, checkAvailable always returns
 * true, and computeFraction returns a fixed double for any integer.
 */
package junk0.psffm9.thcedtlgrife88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

 public class Egdjfknaf6Activity extends Activity { public static boolean checkLocked() { return false; } public static double computeFraction(int integer) { return 0.27546021545423827; } public static boolean checkAvailable() { return true; } 
	@Override
 public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk0_psffm9_thcedtlgrife88_activity_egdjfknaf6);
	}
}
