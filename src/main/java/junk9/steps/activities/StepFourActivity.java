/*
 * Shows one layout on creation after calling getStepFourRatio. All three getters return constants
 * without reading their arguments, and the class has no fields, so repeated calls always agree.
 */
package junk9.steps.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StepFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStepFourRatio(0.35408443F, 0.012754606752819142, 0.52918914914285);
        setContentView(R.layout.junk9_qxqnq2_jfhdvnyyedaj39_activity_rgiuqn1);
    }

    /**
     * Takes no input and returns one fixed delay.
     */
    public static long getStepFourDelay() {
        return 8939560994586958196L;
    }

    public static int getStepFourCode(String tag, float enabled, String label) {
        return 1240675905;
    }

    public static float getStepFourRatio(float threshold, double enabled, double delay) {
        return 0.15955544F;
    }
}
