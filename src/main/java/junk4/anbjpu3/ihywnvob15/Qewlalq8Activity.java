/*
 * Shows one layout screen; onCreate calls a static encoder with four fixed arguments and discards
 * its result before inflating the layout. The helpers keep no state and each returns a constant.
 */
package junk4.anbjpu3.ihywnvob15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qewlalq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeWindow(0.017394006f, "onbelvpk", -3679630986819790091L, -500398410);
        setContentView(R.layout.junk4_anbjpu3_ihywnvob15_activity_qewlalq8);
    }

    public static boolean isMatch(int seed, String text, boolean strict) {
        return false;
    }

    public static long encodeWindow(float factor, String label, long timestamp, int rounds) {
        return -5048562139265605085L;
    }


    public static double rateFor(double factor, float modifier) {
        return 0.8920395730980413;
    }


    /**
     * Every long maps to the same negative int, so all inputs land in one bucket.
     */
    public static int bucketOf(long value) {
        return -1884753948;
    }
}
