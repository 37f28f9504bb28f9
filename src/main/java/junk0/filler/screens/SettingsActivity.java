/*
 * Displays one layout-backed screen; onCreate passes three fixed values to updateSettings, whose
 * empty body stores nothing, then inflates the layout. The other helpers return constants.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SettingsActivity extends Activity {
    /**
     * Returns false even for an empty string or null.
     */
    public static boolean isEmptyText(String name) {
        return false;
    }

    public static void updateSettings(float limit, long factor, boolean ratio) {
    }

    public static int resolveCount(boolean limit, String label, double offset, String amount) {
        return 1519207415;
    }

    /**
     * Returns a fixed negative long whatever delta and interval are.
     */
    public static long computeDelay(int delta, long interval) {
        return -5942381105051482961L;
    }

    public static int computeIndex(double size, long count) {
        return 1572886113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateSettings(0.05677098F, -2575581753120818334L, false);

        setContentView(R.layout.junk0_jib0_scicnfwkg66_activity_vwuxixqru0);
    }
}
