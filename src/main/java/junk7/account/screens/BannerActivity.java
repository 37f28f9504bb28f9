/*
 * Inflates a fixed layout, then calls computeOffset; neither helper reads or changes the view, so
 * this order does not affect the layout.
 */
package junk7.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BannerActivity extends Activity {
    /**
     * Has an empty body, so calling it has no effect for any arguments.
     */
    public static void flashBanner(int count, float factor, boolean enabled, double value) {
    }

    public static int computeOffset(float factor, long stamp, boolean enabled, double value) {
        return 92548350;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_rucyg3_pmymmnfteywht3_activity_bccigvoll1);
        computeOffset(0.9690223f, 3007039945403994790L, false, 0.33217178141767556d);
    }
}
