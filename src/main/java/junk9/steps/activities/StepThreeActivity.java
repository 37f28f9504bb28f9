/*
 * Shows one layout on creation after calling getStepThreeScore, which returns a fixed double for
 * any inputs. getStepThreeLabel also returns the same string on every call.
 */
package junk9.steps.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StepThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStepThreeScore(-6327807, 0.8211575F, 0.5533017F);
        setContentView(R.layout.junk9_qxqnq2_jfhdvnyyedaj39_activity_qhmlvfr2);
    }

    public static String getStepThreeLabel() {
        return "rpdecig";
    }

    public static double getStepThreeScore(int enabled, float delay, float offset) {
        return 0.5278136863952724;
    }
}
