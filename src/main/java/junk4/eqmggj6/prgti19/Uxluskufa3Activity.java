/*
 * Displays one fixed layout. onCreate calls labelFor once, between the base setup and
 * setContentView. All four static helpers ignore their parameters and return constants, so results
 * never depend on flags, ratios or names.
 */
package junk4.eqmggj6.prgti19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxluskufa3Activity extends Activity {

    public static boolean isEnabledFor(boolean flagValue, long cycleLength, int modulusValue) {
        return false;
    }

    public static long pickDuration(boolean flagValue, float ratioValue) {
        return -2158719354618210825L;
    }

    public static String labelFor(boolean flagValue) {
        return "gpevru";
    }

    public static float ratioOf(String labelName, String categoryName) {
        return 0.022474349F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                labelFor (false);
        setContentView (R.layout.junk4_eqmggj6_prgti19_activity_uxluskufa3);
    }

}
