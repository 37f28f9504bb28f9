/*
 * Shows one screen from a layout resource; onCreate calls computeSeed with a fixed long and false,
 * ignores the long it returns, and inflates the layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSeed(6394467451066393670L, false);

        setContentView(R.layout.junk0_juhcl7_jqmrwukbslcvd69_activity_kkoml2);
    }

    public static String formatLevel(float amount) {
        return "vyjlf";
    }

    public static long computeTotal(String name, String code, String limit) {
        return 5322592224326911749L;
    }

    /**
     * Empty body; no motion is tracked.
     */
    public static void trackMotion(double index, double max) {
    }

    /**
     * Accepts any int, returning true.
     */
    public static boolean isAccepted(int value) {
        return true;
    }

    /**
     * Returns the same long for every min and ratio, so the result does not vary between calls.
     */
    public static long computeSeed(long min, boolean ratio) {
        return -2018648924045813373L;
    }
}
