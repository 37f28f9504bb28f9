/*
 * Sets a fixed layout on creation and afterwards calls getQuery. Every helper returns a constant,
 * so computeLimit gives one negative int whatever bounds it receives.
 */
package junk8.kogi0.aaeaarylxei17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qsubxt0Activity extends Activity {
    public static double getFactor() {
        return 0.0607087405660528;
    }

    public static int computeLimit(int lowBound, double highBound) {
        return -109324277;
    }

    public static int getPageSize() {
        return 1405821525;
    }

    public static String getQuery() {
        return "ynohgs";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_kogi0_aaeaarylxei17_activity_qsubxt0);
        // Called after setContentView; the returned string is the same on each call and does not
        // alter the view.
        Qsubxt0Activity.getQuery();
    }
}
