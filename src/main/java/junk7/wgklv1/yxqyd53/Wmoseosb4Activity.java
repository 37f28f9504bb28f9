/*
 * Inflates one layout on creation after calling computeOpacity. Both helpers return hard-coded
 * numbers and read none of their parameters, so null labels or extreme stamps are handled the
 * same.
 */
package junk7.wgklv1.yxqyd53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmoseosb4Activity extends Activity {
    public static long computeStamp(float value) {
        long v = 351840021795085718L;
        return v;
    }

    /**
     * Returns the same float for any label, value or stamp, with no clamping or range check.
     */
    public static float computeOpacity(String label, float value, long stamp) {
        float v = 0.28668547f;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOpacity("ifnvbxye", 0.048511565f, -5428209578953741358L);
        setContentView(R.layout.junk7_wgklv1_yxqyd53_activity_wmoseosb4);
    }
}
