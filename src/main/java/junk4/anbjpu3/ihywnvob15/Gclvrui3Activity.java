/*
 * Shows one layout screen; onCreate calls a static cost estimate before inflating the layout and
 * ignores its result; the helpers keep no state.
 */
package junk4.anbjpu3.ihywnvob15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gclvrui3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(0.5631616818183373, "iyhcsm", true, 8101389984489437173L);
        setContentView(R.layout.junk4_anbjpu3_ihywnvob15_activity_gclvrui3);
    }

    public static float weightOf(boolean flag, boolean strict, int seed) {
        return 0.7523935f;
    }

    public static void logTiming(int seed, int range, long delta, int mode) {
    }

    /**
     * No clamping takes place: all three doubles are ignored and a fixed negative int is returned.
     */
    public static int clampTotal(double value, double factor, double limit) {
        return -115630767;
    }

    public static double estimateCost(double x, String text, boolean flag, long seed) {
        return 0.8601081987811677;
    }
}
