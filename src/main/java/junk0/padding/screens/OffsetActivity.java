/*
 * Displays one layout-backed screen; onCreate calls computeOffset with a fixed string and two
 * doubles, discards the double, then sets the content view.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
    /**
     * Returns true for any inputs, including a null label.
     */
    public static boolean isAllowed(double amount, String label, float threshold, int id) {
        return true;
    }

    /**
     * Empty body; nothing is logged.
     */
    public static void logEvent(int limit, int label, long amount, double seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset("xij", 0.08918104321930642, 0.09504809704422823);

        setContentView(R.layout.junk0_juhcl7_jqmrwukbslcvd69_activity_eyqafvdo3);
    }

    public static double computeOffset(String amount, double label, double factor) {
        return 0.05456928176333886;
    }
}
