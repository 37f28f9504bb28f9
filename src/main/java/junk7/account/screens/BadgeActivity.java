/*
 * Displays a fixed layout after calling getBadgeCount; each of its three static helpers returns
 * one constant regardless of input.
 */
package junk7.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BadgeActivity extends Activity {
    public static int getBadgeCount() {
        return 1051084560;
    }

    public static int rankResults(boolean enabled, String name, float score) {
        return -1725387615;
    }

    /**
     * Returns the same negative value for every count, zero included.
     */
    public static int pickIndex(int count) {
        return -72857559;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getBadgeCount();
        setContentView(R.layout.junk7_rucyg3_pmymmnfteywht3_activity_bqraigi6);
    }
}
