/*
 * Shows one fixed layout when the screen is created. Every static helper here returns a hard-coded
 * constant and reads none of its parameters, so results never vary with input. onCreate calls only
 * computeCode, after the layout is set.
 */
package junk7.shslx3.ngbjrdjx98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acdnii4Activity extends Activity {
    /**
     * Returns the same float for any flag and stamp; the other helpers in this class behave the
     * same way.
     */
    public static float computeScale(boolean flag, long stamp) {
        float v = 0.6879439f;
        return v;
    }

    public static float computeWeight(boolean flagA, boolean flagB, String label) {
        float v = 0.58672136f;
        return v;
    }

    public static String pickLabel(float value, double ratio, float limit) {
        String v = "colqnxw";
        return v;
    }

    public static double computeRatio(boolean flagA, boolean flagB) {
        double v = 0.7210385233320641;
        return v;
    }

    public static long computeCode() {
        long v = -1647544691730435236L;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first so the Activity base class finishes its own setup; Android throws if a
        // subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_shslx3_ngbjrdjx98_activity_acdnii4);
        computeCode();
    }
}
