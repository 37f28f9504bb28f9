/*
 * Calls a static access check before inflating a fixed layout; the check returns true for every
 * input and its result is discarded, so the layout is always shown.
 */
package junk8.pck8.acwwxmb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrxlvm4Activity extends Activity {

    public static float getRatio(long angle) {
        return 0.9807683f;
    }

    /**
     * Returns true for any weight, theme flag and order id.
     */
    public static boolean checkAccess(int weight, boolean theme, long orderId) {
        return true;
    }

    public static float getFactor(float angle, boolean theme, boolean hardwareAccEnabled) {
        return 0.34361643f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkAccess(-1597046861, false, -4202712492545351747L);

        setContentView(R.layout.junk8_pck8_acwwxmb107_activity_hrxlvm4);

    }
}
