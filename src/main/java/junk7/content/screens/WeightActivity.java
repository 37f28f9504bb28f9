/*
 * Calls measureWeight before inflating a fixed layout; its three static helpers each return one
 * constant whatever arguments are passed.
 */
package junk7.content.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
    public static float measureWeight(double first, double second, long stamp) {
        return 0.6638235f;
    }

    /**
     * Returns the same positive limit on every call.
     */
    public static int readLimit() {
        return 1168778472;
    }

    public static int resolveIndex(long stamp, String text, int count) {
        return -573623173;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureWeight(0.9306497773911367d, 0.8107074345334806d, -4550436339942089083L);
        setContentView(R.layout.junk7_kjnyu7_scfuhnogp22_activity_rgnxrg1);
    }
}
