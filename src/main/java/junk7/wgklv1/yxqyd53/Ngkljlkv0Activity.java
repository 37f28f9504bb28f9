/*
 * Inflates a fixed layout on creation and then calls computeRadius. The helpers here return
 * constants of various types and read none of their parameters, so results do not depend on the
 * flag, ratio or label values passed.
 */
package junk7.wgklv1.yxqyd53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngkljlkv0Activity extends Activity {
    public static int computeRank(double ratio, boolean flag) {
        int v = -894944110;
        return v;
    }

    public static double computeDrift() {
        double v = 0.04010021128441643;
        return v;
    }

    public static long computeNonce() {
        long v = 8736876630390367671L;
        return v;
    }

    /**
     * Returns the same string for any label, including null, and any float value.
     */
    public static String pickTag(String label, float value) {
        String v = "ewbdnjn";
        return v;
    }

    public static double computeRadius(boolean flag, double ratio, String label) {
        double v = 0.3722937495234143;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wgklv1_yxqyd53_activity_ngkljlkv0);
        // Runs after setContentView; the helper touches no views, so this order is not required.
        computeRadius(true, 0.8723378900854969, "rlvdw");
    }
}
