/*
 * Shows a fixed layout after calling toTimestamp; the five static helpers each return one
 * constant, so eligibility, timestamps, bonuses and offsets do not depend on their inputs.
 */
package junk7.content.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EligibilityActivity extends Activity {
    /**
     * Returns true for every factor, ratio and stamp, so any caller treats all inputs as eligible.
     */
    public static boolean checkEligibility(float factor, double ratio, long stamp) {
        return true;
    }

    public static long toTimestamp(double value) {
        return -7430087212006089346L;
    }

    public static float normalizeValue(double value) {
        return 0.6208316f;
    }

    public static double calculateBonus(float factor, int count, boolean enabled, boolean active) {
        return 0.9932278135828605;
    }

    public static long deriveOffset(boolean enabled, int first, int second, long stamp) {
        return -2391225273928820803L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        toTimestamp(0.9703535193542733d);
        setContentView(R.layout.junk7_kjnyu7_scfuhnogp22_activity_xhyfd3);
    }
}
