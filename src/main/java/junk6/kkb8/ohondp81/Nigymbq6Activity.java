/*
 * A screen that calls pickIndex with fixed arguments in onCreate and then shows its layout; the
 * four static helpers return constants or do nothing and never read their parameters.
 */
package junk6.kkb8.ohondp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nigymbq6Activity extends Activity {
    public static void resetState(boolean status) {
    }
    public static float sampleLevel(String input, boolean flag, float multiplier, boolean compute) {
        return 0.079547524F;
    }
    /**
     * Returns true for any keyword, including null, since the argument is never read.
     */
    public static boolean hasEntry(String keyword, float threshold, boolean check) {
        return true;
    }
    public static int pickIndex(boolean choice, float stat) {
        return -1574252852;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false, 0.42552423F);
        setContentView(R.layout.junk6_kkb8_ohondp81_activity_nigymbq6);
    }
}
