/*
 * Shows a single layout when created, then calls computeHash. Every helper returns a fixed value
 * for any input, so none can fail on null strings or odd floats.
 */
package junk7.syghb5.jeshcnusvgtgqy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vuymt1Activity extends Activity {
    public static double computeDensity(String text) {
        double v = 0.7214664353850666;
        return v;
    }

    /**
     * Returns one constant int; the value, label and limit are not hashed or combined in any way.
     */
    public static int computeHash(float value, String label, float limit) {
        int v = 1902870869;
        return v;
    }

    public static String computeTag(boolean flagA, boolean flagB, int index) {
        String v = "jckt";
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_syghb5_jeshcnusvgtgqy87_activity_vuymt1);
        computeHash(0.79286665f, "lvyb", 0.26525426f);
    }
}
