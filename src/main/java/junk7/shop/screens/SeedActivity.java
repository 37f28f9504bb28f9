/*
 * Shows a fixed layout after calling isReady; its five static helpers return constants or, for
 * logEntry, do nothing, so no seed or rate depends on input.
 */
package junk7.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {
    public static int mapStatusCode(float value) {
        return -1466614149;
    }

    /**
     * Returns true on every call.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same rate for any text, null or empty included.
     */
    public static double parseRate(String text) {
        return 0.48847413015182417;
    }

    public static void logEntry(double value, boolean enabled, double weight, String message) {
    }

    public static long buildSeed(int count, float factor, double ratio, float weight) {
        return 3239871436787330896L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReady();
        setContentView(R.layout.junk7_qafp3_gfhiyusvnq60_activity_pqrui5);
    }
}
