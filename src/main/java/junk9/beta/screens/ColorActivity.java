/*
 * Activity that calls computeColor with a literal hue, saturation and brightness flag before
 * setting its layout. computeColor returns one fixed int whatever its inputs, so changing them
 * does not change the result.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ColorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeColor(0.2727527552589547, 0.5632285156834738, true);
		setContentView(R.layout.junk9_gdbbl0_lkvwcrqhxgv77_activity_ejlge2);
	}

    public static boolean isLocked(int code) {
        return false;
    }

    public static float computeShade(float level, long stamp, double ratio, float bias) {
        return 0.4087212f;
    }

    public static int computeColor(double hue, double saturation, boolean bright) {
        return -11486341;
    }

    public static float readOpacity() {
        return 0.51770645f;
    }

    /**
     * Empty body: the muted flag is not stored, so every other method here still returns the same
     * value after this call.
     */
    public static void setMuted(boolean muted) {
    }
}
