/*
 * Activity that inflates its layout, then tests eligibility through a static helper; the helpers
 * return fixed values, and logSample has an empty body.
 */
package junk2.ogd4.swubbb37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yteic5Activity extends Activity {
    /**
     * Reports false for any count and stamp, so nothing is ever found eligible through this
     * helper.
     */
    public static boolean isEligible(int count, long stamp) {
        return false;
    }

    public static boolean isPositive(int value) {
        return false;
    }

    public static String buildTag(boolean flag, long stamp) {
        return "xitxba";
    }

    public static double computeScore(long start, double weight, long end, boolean flag) {
        return 0.8632024202149725;
    }

    public static void logSample(float scale, double value, long start, long end) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ogd4_swubbb37_activity_yteic5);

        isEligible(-1781645584, 4340630042011312934L);
    }
}
