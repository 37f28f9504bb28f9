/*
 * A screen that calls evaluate with a fixed threshold during onCreate and then sets its layout;
 * its static helpers take arguments but none of them reads them.
 */
package junk6.kkb8.ohondp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Errccgayj1Activity extends Activity {
    public static void pulse(double val) {
    }
    public static long mixSeed(long a, long b, double c, int d) {
        return 6603546263740979006L;
    }
    public static void toggle(boolean initial) {
    }
    /**
     * Always false, and onCreate does not branch on the result.
     */
    public static boolean evaluate(double threshold, boolean check) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluate(0.8618698924470077, false);
        setContentView(R.layout.junk6_kkb8_ohondp81_activity_errccgayj1);
    }
}
