/*
 * Activity that inflates its layout in onCreate and then calls an offset helper with an empty
 * body; the other static helpers return fixed numbers regardless of input.
 */
package junk2.ii4.rdxisfs71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yaexvmlpx1Activity extends Activity {
    public static double readRate() {
        return 0.680828870361518;
    }

    /**
     * The body is empty, so the arguments passed from onCreate have no effect.
     */
    public static void applyOffsets(double value, int offsetX, int offsetY) {}

    public static long accumulateTotal(double first, double second, float weight, long count) {
        return -3250703927815219975L;
    }

    public static double readScale() {
        return 0.7449522781201355;
    }

    /**
     * Gives the same stamp whatever the three flags and the stamp are.
     */
    public static long pickStamp(boolean first, long stamp, boolean second, boolean third) {
        return -724257591466528245L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ii4_rdxisfs71_activity_yaexvmlpx1);

        applyOffsets(0.0406459390754359d, -714814587, -1612978077);
    }
}
