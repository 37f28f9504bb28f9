/*
 * Shows a fixed layout after one authenticate call; both static helpers return constants and read
 * none of their arguments.
 */
package junk7.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AuthActivity extends Activity {
    /**
     * Returns the same negative constant for every combination of arguments.
     */
    public static int pickRetryLimit(int first, int second, float factor, boolean enabled) {
        return -720487243;
    }

    /**
     * Returns false for every name, factor and stamp.
     */
    public static boolean authenticate(String name, float factor, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        authenticate("wvtsh", 0.1851905f, -1776692351284128072L);
        setContentView(R.layout.junk7_rucyg3_pmymmnfteywht3_activity_trmwvey0);
    }
}
