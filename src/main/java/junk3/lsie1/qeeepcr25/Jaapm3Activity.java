/*
 * Android activity that inflates its layout and then calls apply, whose body is empty. getIndex
 * returns one fixed negative int whatever range or value it is given.
 */
package junk3.lsie1.qeeepcr25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jaapm3Activity extends Activity {

    public static void apply(boolean enabled, String name, boolean visible) {
    }

    public static int getIndex(long start, float value, long end, long time) {
        return -497562154;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lsie1_qeeepcr25_activity_jaapm3);
        apply(true, "dwudw", true);
    }

}
