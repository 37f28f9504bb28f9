/*
 * Presents one screen from a layout resource; onCreate passes false to computeMode, drops the int
 * result, then sets the content view. The other static methods return constants or do nothing.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ModeActivity extends Activity {
    /**
     * Yields the same int for true and false, so the argument never changes the result.
     */
    public static int computeMode(boolean active) {
        return -1920184888;
    }

    public static boolean isPositive(double index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super.onCreate is required by Android; an Activity that skips it fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        computeMode(false);

        setContentView(R.layout.junk0_koqepp6_yscfdo97_activity_pctobnt3);
    }

    public static void applyThreshold(double offset, boolean code) {
    }

    public static boolean isWithinBounds(int max, double min, int active) {
        return false;
    }

    public static void scheduleTask(String threshold, long size, long active) {
    }
}
