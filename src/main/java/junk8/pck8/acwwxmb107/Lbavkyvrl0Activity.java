/*
 * Calls a static lock check with constant arguments, then inflates a fixed layout; the five
 * helpers keep no state, and each either does nothing or returns a constant.
 */
package junk8.pck8.acwwxmb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbavkyvrl0Activity extends Activity {

    public static int getCount(double level, double index, boolean enabled) {
        return -1813101003;
    }

    public static int getLevel() {
        return 2064777450;
    }

    public static double getFraction(String filter) {
        return 0.8010260482583267;
    }

    public static void setTimeout(double offset) {
    }

    /**
     * Returns true for every index and volume; the caller discards the result, so the layout is
     * inflated regardless.
     */
    public static boolean isLocked(int index, float volume) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isLocked(-352672119, 0.025730908f);

        setContentView(R.layout.junk8_pck8_acwwxmb107_activity_lbavkyvrl0);

    }
}
