/*
 * Activity that only sets its layout in onCreate and calls none of its static helpers. Both checks
 * return true for every input, including a low above high, and applyDelay has an empty body.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gdbbl0_lkvwcrqhxgv77_activity_midjagn5);
	}

    public static boolean isEnabledFor(int code, long stamp) {
        return true;
    }

    public static boolean isSupported(double value, String name, float low, float high) {
        return true;
    }

    public static void applyDelay(long delay, boolean flag, double ratio, long stamp) {
    }
}
