/*
 * An Android screen that calls countFlags and then inflates its own layout. Its static helpers
 * keep no state: the void ones have empty bodies, and the others return fixed numbers whatever
 * they are given.
 */
package junk4.omc0.eadaya36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpkjq5Activity extends Activity {
    public static void updateProgress(float payload) {
    }
    public static int parseVersion(double input, String limit) {
        return -1838739894;
    }
    public static void logEvent(int size) {
    }
    public static int countFlags(boolean index, boolean input, boolean attempts) {
        return -2041973158;
    }
    public static double measureScore(boolean width, String mode) {
        return 0.04057797472059066;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With all three flags false, or with any other mix, countFlags returns -2041973158.
        Bpkjq5Activity.countFlags(false, false, false);
        setContentView(R.layout.junk4_omc0_eadaya36_activity_bpkjq5);
        }
}
