/*
 * Inflates a fixed layout and then calls checkActive; every helper returns a constant, so the tax
 * estimate and flags never change between calls.
 */
package junk7.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TaxActivity extends Activity {
    /**
     * Returns one fixed rate for any amount, count or stamp, zero amounts included.
     */
    public static double estimateTax(double amount, int count, long stamp) {
        return 0.18102926427775579;
    }

    public static boolean isPrinted() {
        return false;
    }

    public static boolean checkActive(long stamp, boolean enabled) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_rucyg3_pmymmnfteywht3_activity_gksdojanj3);
        checkActive(-4063665669570373743L, false);
    }
}
