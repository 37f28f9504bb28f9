/*
 * Activity that inflates its layout on creation and offers static helpers; each helper returns one
 * fixed value, whatever arguments it gets.
 */
package junk2.ii4.rdxisfs71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rbxux4Activity extends Activity {
    public static int toBucket(double value) {
        return -1053504048;
    }

    public static double computeRatio(long total, int count) {
        return 0.2691025429835562;
    }

    public static float readWeight() {
        return 0.8470763f;
    }

    public static String getLabel() {
        return "cwba";
    }

    /**
     * Reports true for every pair of inputs, NaN limits included, so it never rejects a value.
     */
    public static boolean isInRange(double value, double limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk2_ii4_rdxisfs71_activity_rbxux4);
    }
}
