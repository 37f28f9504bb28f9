/*
 * Shows one layout-backed screen; here onCreate sets the content view before calling computeHash,
 * whose long result is discarded, so the call has no effect on what is shown.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashActivity extends Activity {
    public static double measureDistance(float a, float b, double c, double d) {
        return 0.2206834616253175;
    }

    /**
     * Returns a fixed float rather than bounding ratio by size.
     */
    public static float clampValue(float ratio, float size) {
        return 0.7608547F;
    }

    /**
     * Returns one fixed long; tag is never hashed, so equal or different strings give the same
     * value.
     */
    public static long computeHash(String tag, float magnitude, int code) {
        return -4968204268136417083L;
    }

    public static double computeWeight(String name, int index, String label, String key) {
        return 0.9049878279360085;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_jib0_scicnfwkg66_activity_hqspr5);

        computeHash("ptpygs", 0.0025081635F, -1640231056);
    }
}
