/*
 * An Android screen that calls one static helper and then inflates its own layout. Every helper
 * here ignores its parameters and either does nothing or returns a constant.
 */
package junk4.ioalyv9.csdydp49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqldwyrn1Activity extends Activity {
    public static boolean isAvailable(float delay, boolean count, double timestamp) {
        return true;
    }
    public static void applyPadding(int total) {
    }
    public static double computeWeight(float limit, long threshold) {
        return 0.9021871710359842;
    }
    public static long computeSeed(boolean factor, int entry, boolean seed, boolean elapsed) {
        return -8961799343745661495L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeWeight returns 0.9021871710359842 for any float and long passed, so these
        // arguments do not affect the screen.
        Hqldwyrn1Activity.computeWeight(0.97361994f, -2702280547939869749L);
        setContentView(R.layout.junk4_ioalyv9_csdydp49_activity_hqldwyrn1);
        }
}
