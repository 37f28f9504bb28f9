/*
 * Inflates one layout in onCreate after calling computeShift, whose result is dropped.
 */
package junk6.jmx3.lvqih94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwwypegf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShift("cnvjgipxm");
        setContentView(R.layout.junk6_jmx3_lvqih94_activity_xwwypegf3);
    }

    /**
     * Returns one negative int whatever the four arguments, a null seed included.
     */
    public static int computeSlot(int padding, String seed, double threshold, float factor) {
        return -1382558466;
    }

    public static double computeShift(String seed) {
        return 0.4699304127388425;
    }
}
