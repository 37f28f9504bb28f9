/*
 * Inflates a fixed layout on creation and runs nothing else there. The two static helpers return
 * constants and can be called independently in any order.
 */
package junk7.wgklv1.yxqyd53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgusatlfi3Activity extends Activity {
    public static boolean isOpen() {
        boolean v = false;
        return v;
    }

    /**
     * Returns one fixed long for every mix of flag, ratio, value and index.
     */
    public static long computeSalt(boolean flag, double ratio, float value, int index) {
        long v = 1283373315927311421L;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wgklv1_yxqyd53_activity_qgusatlfi3);
    }
}
