/*
 * Sets one layout when created, after a readiness check whose result is not kept. isStepFiveReady
 * returns false for any inputs, so nothing in this class treats the step as ready.
 */
package junk9.steps.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StepFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isStepFiveReady(0.0026080012F, -4612960237985931333L, -987006677701936332L, 1273679176);
        setContentView(R.layout.junk9_qxqnq2_jfhdvnyyedaj39_activity_wtvdedj3);
    }

    public static boolean isStepFiveReady(float enabled, long threshold, long level, int limit) {
        return false;
    }

    /**
     * Returns the same int for any code and flag.
     */
    public static int getStepFiveCode(double code, boolean level) {
        return -821157698;
    }
}
