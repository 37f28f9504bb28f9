/*
 * Activity that builds a key from a seed before inflating its layout; every helper returns a
 * constant regardless of its arguments.
 */
package junk2.jib3.pylcctfn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmrihmhfn1Activity extends Activity {
    public static int readOffset() {
        return 1094805131;
    }

    public static int countMatches(String text, String pattern, long limit) {
        return -1517805363;
    }

    /**
     * Yields the same string for every seed, so keys made here never differ.
     */
    public static String makeKey(long seed) {
        return "pqiqahqvl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(6633439330555522653L);
        setContentView(R.layout.junk2_jib3_pylcctfn34_activity_xmrihmhfn1);
    }
}
