/*
 * An Android screen that, when created, calls applyFlag with fixed values and then shows its
 * layout; each of the three static helpers ignores its arguments and returns a fixed value.
 */
package junk6.kkb8.ohondp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpyxaotew7Activity extends Activity {
    /**
     * Gives the same constant whatever elapsed and total are, even when total is zero.
     */
    public static double scaleRatio(long elapsed, long total) {
        return 0.30196872226182236;
    }
    public static boolean isEnabled(boolean useFlag) {
        return true;
    }
    public static boolean applyFlag(double ratio, boolean override) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(0.18446960892968378, true);
        setContentView(R.layout.junk6_kkb8_ohondp81_activity_dpyxaotew7);
    }
}
