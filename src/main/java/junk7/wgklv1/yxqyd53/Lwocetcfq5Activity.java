/*
 * Creates a screen from one layout resource after calling computeFraction, which returns a fixed
 * double for any stamp.
 */
package junk7.wgklv1.yxqyd53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwocetcfq5Activity extends Activity {
    public static void applyFlag(boolean flag) {
    }

    /**
     * Gives the same double for any stamp, negative ones included.
     */
    public static double computeFraction(long stamp) {
        double v = 0.2729419177863688;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction(-1766686287921244302L);
        setContentView(R.layout.junk7_wgklv1_yxqyd53_activity_lwocetcfq5);
    }
}
