/*
 * Shows one layout after a score lookup whose value is not kept. The five static getters each
 * return a constant, so getStepOneCode, for example, gives the same int whether offset is 0 or
 * Long.MAX_VALUE.
 */
package junk9.steps.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StepOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStepOneScore("grh", true, 0.9943651751141322);
        setContentView(R.layout.junk9_qxqnq2_jfhdvnyyedaj39_activity_ckfcwmaut0);
    }

    public static double getStepOneWeight(boolean enabled, float threshold) {
        return 0.7731840475318921;
    }

    public static double getStepOneRatio() {
        return 0.2984087790684935;
    }

    public static float getStepOneScore(String level, boolean enabled, double offset) {
        return 0.75104606F;
    }

    public static int getStepOneCode(long offset, int id, double code) {
        return -1450292156;
    }

    /**
     * Returns a long. The String argument is never read, so null gives the same result as any
     * other string.
     */
    public static long getStepOneLabel(double weight, long offset, String limit, long enabled) {
        return 7288952638350310775L;
    }
}
