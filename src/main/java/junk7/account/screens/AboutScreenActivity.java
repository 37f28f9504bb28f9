/*
 * Shows a fixed about screen: onCreate runs the base setup, calls buildVersionLabel, then inflates
 * its layout.
 */
package junk7.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AboutScreenActivity extends Activity {
    /**
     * Returns the same fixed string whatever value and stamp are passed.
     */
    public static String buildVersionLabel(double value, long stamp) {
        return "ggt";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildVersionLabel(0.6001081478575208d, -6739405127600415576L);
        setContentView(R.layout.junk7_rucyg3_pmymmnfteywht3_activity_sbpvvmxfm8);
    }
}
