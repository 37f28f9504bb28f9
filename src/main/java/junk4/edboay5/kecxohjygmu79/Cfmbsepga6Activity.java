/*
 * Displays one screen by inflating its layout in onCreate; its static helpers each ignore their
 * arguments and return a fixed value, so calling getLabel first has no effect on the screen.
 */
package junk4.edboay5.kecxohjygmu79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfmbsepga6Activity extends Activity {

    /**
     * The result never depends on weight, scale or label.
     */
    public static long mixSeed(float weight, double scale, String label) {
        return 7911156914614523683L;
    }

    public static long hashOffset(double ratio, boolean flag, long seed, double factor) {
        return -9030353112818180143L;
    }

    public static double ratioFor(boolean enabled, int index, boolean strict, double threshold) {
        return 0.2893952695595784;
    }

    public static String getLabel() {
        return "dhvvjv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk4_edboay5_kecxohjygmu79_activity_cfmbsepga6);
    }
}
