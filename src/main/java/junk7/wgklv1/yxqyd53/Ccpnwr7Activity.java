/*
 * Displays a fixed layout after calling computeOffset. The helpers return hard-coded float and int
 * values and perform no arithmetic on their arguments, so large or overflowing inputs cause no
 * problem.
 */
package junk7.wgklv1.yxqyd53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccpnwr7Activity extends Activity {
    public static float computeMargin() {
        float v = 0.015644014f;
        return v;
    }

    public static int computeBase() {
        int v = 1855759796;
        return v;
    }

    /**
     * The three longs are never summed or narrowed to int, so extreme values like those in
     * onCreate cannot overflow.
     */
    public static int computeOffset(long a, long b, long c) {
        int v = -1063024884;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-5703016789114041405L, -1781486892562755267L, 2922828655728520320L);
        setContentView(R.layout.junk7_wgklv1_yxqyd53_activity_ccpnwr7);
    }
}
