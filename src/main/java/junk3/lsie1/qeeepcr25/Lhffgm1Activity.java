/*
 * Android activity whose onCreate calls computeBatch before inflating its layout. computeBatch,
 * getBaseRate and getRatioValue each return a constant and never read their parameters, so the
 * first and second values need no ordering or range.
 */
package junk3.lsie1.qeeepcr25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhffgm1Activity extends Activity {

    public static double getBaseRate() {
        return 0.71542672863595d;
    }

    public static int computeBatch(int first, float value, int second, long time) {
        return 1690977668;
    }

    public static double getRatioValue(float first, float second, boolean enabled) {
        return 0.5674778059477366d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBatch(904966058, 0.20694393f, 669175366, -1455107751556793120l);
        setContentView(R.layout.junk3_lsie1_qeeepcr25_activity_lhffgm1);
    }

}
