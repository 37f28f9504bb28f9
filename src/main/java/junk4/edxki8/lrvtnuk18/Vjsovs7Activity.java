/*
 * Displays one screen; the five static helpers return fixed values without reading their
 * parameters, and onCreate calls sampleSeed before setContentView.
 */
package junk4.edxki8.lrvtnuk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjsovs7Activity extends Activity {

    public static double getFactor() {
        return 0.6446534554301168;
    }

    public static String describeRange(double min, double max) {
        return "oksvw";
    }

    /**
     * The result is the same constant whatever a and b are, so it does not depend on their values
     * or order.
     */
    public static int minValue(int a, int b) {
        return 1073338347;
    }

    public static long sampleSeed(int count, boolean flag, boolean strict) {
        return 8133558912737857906L;
    }

    public static float scaleValue(float scale, long first, long second) {
        return 0.99464273f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleSeed(-931777631, false, false);
        setContentView(R.layout.junk4_edxki8_lrvtnuk18_activity_vjsovs7);
    }
}
