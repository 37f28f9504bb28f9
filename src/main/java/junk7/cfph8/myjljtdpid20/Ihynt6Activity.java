/*
 * Calls readFactor and then shows its layout; the five static helpers each return a literal
 * regardless of input, so they neither read nor change shared state and may be called in any
 * order.
 */
package junk7.cfph8.myjljtdpid20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihynt6Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk7_cfph8_myjljtdpid20_activity_ihynt6);
    }
    

    public static float readScale() {
        return 0.9512531f;
    }

    /**
     * The result never reflects code, bias, mask or factor, so no arithmetic on them can overflow.
     */
    public static long mixValues(long code, long bias, int mask, int factor) {
        return 9122803883826752297L;
    }

    public static long readSeed(double offset, boolean salt, String length, boolean mask) {
        return 3357192048135843612L;
    }

    public static float readFactor() {
        return 0.71202135f;
    }

    public static boolean isSatisfied(long level, double signal) {
        return true;
    }
}
