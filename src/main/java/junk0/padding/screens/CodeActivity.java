/*
 * Presents one layout-backed screen; onCreate passes a fixed double to computeCode, ignores the
 * int it returns, and inflates the layout. saveValue and notifyChange have empty bodies, so
 * nothing is saved or notified.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {
    public static void saveValue(double label, String delta) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(0.7956181625394568);

        setContentView(R.layout.junk0_juhcl7_jqmrwukbslcvd69_activity_jjfxl1);
    }

    public static boolean isActive() {
        return false;
    }

    public static void notifyChange(boolean seed, long active, boolean index) {
    }

    public static long computeStamp(float delta, String seed, int factor) {
        return 6116684315159142112L;
    }

    /**
     * Returns one constant int; the double name is never read.
     */
    public static int computeCode(double name) {
        return -1417892896;
    }
}
