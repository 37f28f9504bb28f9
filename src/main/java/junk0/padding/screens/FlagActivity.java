/*
 * Displays one screen from a layout resource; onCreate calls checkFlag with fixed arguments,
 * discards the boolean, and sets the content view.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(false, 0.45859212077858, 0.3569990596155719);

        setContentView(R.layout.junk0_juhcl7_jqmrwukbslcvd69_activity_hoafrr5);
    }

    /**
     * Returns false whatever min, amount or factor is.
     */
    public static boolean checkFlag(boolean min, double amount, double factor) {
        return false;
    }

    public static float getPriority() {
        return 0.46129358F;
    }

    public static double computeYield(boolean active, String amount) {
        return 0.09139476280761782;
    }

    /**
     * Returns a fixed negative int rather than a count, and delta may be null without effect.
     */
    public static int countItems(double factor, double max, String delta, long limit) {
        return -1170352106;
    }
}
