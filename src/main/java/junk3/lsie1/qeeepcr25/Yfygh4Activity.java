/*
 * Android activity whose onCreate calls getSlot and then inflates its layout. getOffsetMillis,
 * getSlot and getWindow return constants whatever they are given.
 */
package junk3.lsie1.qeeepcr25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfygh4Activity extends Activity {

    public static long getOffsetMillis(long time) {
        return -4049034875354736932l;
    }

    public static int getSlot(float value, double amount, long time, String name) {
        return 1564664146;
    }

    public static long getWindow(String name, float value) {
        return -6913940570551479472l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument is folded at compile time: 3845023016811824359 - 186 =
        // 3845023016811824173.
        getSlot(0.61150694f, 0.3011863560068132d, 3845023016811824359l - 186l, "usy");
        setContentView(R.layout.junk3_lsie1_qeeepcr25_activity_yfygh4);
    }

}
