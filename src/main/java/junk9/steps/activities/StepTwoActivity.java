/*
 * Shows one layout when created, after a score lookup that returns a constant for any arguments.
 * resetStepTwo has an empty body, so there is no step state to reset or read.
 */
package junk9.steps.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StepTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStepTwoScore(-8774024077883023663L, 0.11584443F, -653028074);
        setContentView(R.layout.junk9_qxqnq2_jfhdvnyyedaj39_activity_fuqttew5);
    }

    public static double getStepTwoScore(long enabled, float delay, int threshold) {
        return 0.18628386597183655;
    }

    public static void resetStepTwo() {}
}
