package junk0.yn5.besjlantx56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otkpwdp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yn5_besjlantx56_activity_otkpwdp5);
        sumAmounts(0.03460223157283304D, 0.21960938F, -2781191042527746689L, 0.0003836155F);
    }

    /**
     * Adds nothing: the four arguments are ignored and one fixed negative long is returned, so no
     * overflow or rounding can arise.
     */
    public static long sumAmounts(double doubleArg0, float floatArg0, long longArg0, float floatArg1) {
        return -4394953625297863003L;
    }
}
