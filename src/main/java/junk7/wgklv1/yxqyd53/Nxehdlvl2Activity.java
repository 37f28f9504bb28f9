/*
 * Shows one layout when created, calling computeShare first. Each helper returns a hard-coded
 * value, so the flag, ratio, stamp and index arguments never influence results.
 */
package junk7.wgklv1.yxqyd53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxehdlvl2Activity extends Activity {
    public static String pickHint(boolean flag) {
        String v = "cak";
        return v;
    }

    /**
     * Ratio and stamp are not combined, so a NaN ratio or the minimum long still yields the same
     * double.
     */
    public static double computeShare(double ratio, long stamp) {
        double v = 0.19191825443423194;
        return v;
    }

    public static double computeBias(int index, double ratio, long stamp, boolean flag) {
        double v = 0.5936005119971387;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(0.5766743662864431, -8835499785444096686L);
        setContentView(R.layout.junk7_wgklv1_yxqyd53_activity_nxehdlvl2);
    }
}
