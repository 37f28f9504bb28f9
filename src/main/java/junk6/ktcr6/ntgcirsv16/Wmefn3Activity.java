/*
 * A screen that calls renderId with a fixed long in onCreate before setting its layout; the five
 * static helpers each return one constant double, float or string and ignore their arguments.
 */
package junk6.ktcr6.ntgcirsv16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmefn3Activity extends Activity {
    public static double blendRate(double u, long seed, double fallback) {
        return 0.10479425327845171;
    }
    public static float baseRate() {
        return 0.26008695F;
    }
    public static String pickTitle(String seed, boolean flip, double scale) {
        return "vdfbbywmgb";
    }
    /**
     * Returns the same string for every key, so distinct keys never yield distinct ids.
     */
    public static String renderId(long key) {
        return "cvwldarcxb";
    }
    public static String wrapText(String val) {
        return "ttnuslslvs";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderId(1190627106195144422L);
        setContentView(R.layout.junk6_ktcr6_ntgcirsv16_activity_wmefn3);
    }
}
