/*
 * Displays one fixed layout after a single isReady call in onCreate. Both predicates always return
 * true and the numeric helpers return fixed values, so no input, even NaN or a null label, changes
 * any result.
 */
package junk4.eqmggj6.prgti19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wnovsew4Activity extends Activity {

    public static boolean isReady(double rate) {
        return true;
    }

    public static boolean canShow(int levelValue, String labelValue, float ratioValue, float thresholdValue) {
        return true;
    }

    public static double baseWeight(boolean flagValue) {
        return 0.9206411218977932;
    }

    public static double sampleRate(long timestampOffset, int counterValue, double factorValue, boolean flagValue) {
        return 0.9598672473342;
    }

    public static long mixKey(String labelValue, long valueOffset, double scaleValue) {
        return -8929980817456219108L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not checked, so setContentView runs unconditionally.
        isReady (0.9930367059217894);
        setContentView (R.layout.junk4_eqmggj6_prgti19_activity_wnovsew4);
    }

}
