/*
 * Shows one screen from a layout resource; onCreate calls computeRatio with two fixed strings, an
 * int and false, ignores the double it returns, then sets the content view. Each static method
 * here returns a constant.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TextRatioActivity extends Activity {
    /**
     * Neither string is read, so null or empty arguments yield the same result as any others.
     */
    public static double computeRatio(String code, String label, int size, boolean min) {
        return 0.9588500716482955;
    }

    public static long computeCutoff(float max, double delta, int code) {
        return 535961092456876798L;
    }

    public static double computeMean(int factor, float code, int priority) {
        return 0.9755094828566085;
    }

    /**
     * Reports true unconditionally; no state is checked.
     */
    public static boolean isReady() {
        return true;
    }

    public static double computeShift(double index, int factor) {
        return 0.5032315051527766;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio("xkcoxfwy", "wchdujhju", 582195310, false);

        setContentView(R.layout.junk0_koqepp6_yscfdo97_activity_ycortpucv7);
    }
}
