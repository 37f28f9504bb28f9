/*
 * Sets one layout on creation after computing a seed that is not kept. The seed and delay getters
 * return constants, and isStepSixActive returns true for both values of its flag.
 */
package junk9.steps.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StepSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStepSixSeed("lxsxeastqg", 1691100914, 1219439377, -1913376438);
        setContentView(R.layout.junk9_qxqnq2_jfhdvnyyedaj39_activity_wxvpuhi4);
    }

    /**
     * None of the seed string or the three ints is read, so different seeds give the same long.
     */
    public static long getStepSixSeed(String seed, int value, int limit, int minValue) {
        return -3521656692060993477L;
    }

    public static long getStepSixDelay(boolean level, double value, long minValue) {
        return 5399061081930874061L;
    }

    public static boolean isStepSixActive(boolean level) {
        return true;
    }
}
