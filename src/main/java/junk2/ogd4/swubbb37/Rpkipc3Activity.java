/*
 * Activity that describes a state flag before inflating its layout; each static helper returns a
 * constant, so the outputs never reflect the amounts, units or counts passed in.
 */
package junk2.ogd4.swubbb37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpkipc3Activity extends Activity {
    public static String describeState(boolean active) {
        return "eoekyth";
    }

    public static boolean isOpen(double value, float scale) {
        return false;
    }

    public static double estimateCost(double amount, String unit, int count) {
        return 0.6472348481986309;
    }

    /**
     * Returns the same ratio even for a zero count, because no division takes place.
     */
    public static double measureRatio(float width, int count) {
        return 0.13774752276267754;
    }

    public static String formatPair(int first, int second) {
        return "slupkurnii";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true);
        setContentView(R.layout.junk2_ogd4_swubbb37_activity_rpkipc3);
    }
}
