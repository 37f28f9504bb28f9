/*
 * Inflates one layout in onCreate after calling scaleFactor and dropping its result. No helper
 * reads its arguments or touches any field.
 */
package junk6.gnspb4.ulojgurgwpoypr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eisygrtpo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(true, -4870339082552100946L);
        setContentView(R.layout.junk6_gnspb4_ulojgurgwpoypr78_activity_eisygrtpo3);
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Has an empty body, so no argument combination causes an effect or exception.
     */
    public static void applyDelta(int value, long limit, float factor, double rate) {}

    /**
     * Returns one fixed negative long; nothing is summed, so no input can overflow.
     */
    public static long computeTotal(long seed, long base, double ratio, long offset) {
        return -5512655812323895814L;
    }

    public static float scaleFactor(boolean flag, long value) {
        return 0.21791899f;
    }
}
