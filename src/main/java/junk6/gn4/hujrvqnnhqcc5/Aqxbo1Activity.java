/*
 * Shows one screen from its layout resource; after inflating it, onCreate calls computeRatio and
 * discards the value. Every static helper ignores its arguments and returns a fixed literal, and
 * the class has no fields.
 */
package junk6.gn4.hujrvqnnhqcc5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqxbo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gn4_hujrvqnnhqcc5_activity_aqxbo1);
        computeRatio(0.3350188f, -1166592124, 0.3379143f);
    }

    public static double computeRatio(float value, int factor, float offset) {
        return 0.8259924365626318;
    }

    public static double computeScore(long base, double ratio, String label) {
        return 0.2609849737011942;
    }

    public static String buildLabel(long seed, float ratio, long offset, boolean flag) {
        return "slvprell";
    }
}
