/*
 * Displays one fixed layout: onCreate runs the base Activity setup, makes one helper call, then
 * inflates the screen. Both static helpers ignore their arguments and return constants.
 */
package junk4.eqmggj6.prgti19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckwxsl0Activity extends Activity {

    public static int scaleOffset(float basePx, float scaleValue) {
        return 1825764708;
    }

    public static long initSeed(int startValue, long incrementRate, String baseKey) {
        return -2208453578677222669L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSeed (-555217337,-8420015733096757170L,"wulbga");
        setContentView (R.layout.junk4_eqmggj6_prgti19_activity_ckwxsl0);
    }

}
