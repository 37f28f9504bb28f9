/*
 * An Android screen that calls a float helper with fixed arguments before inflating its layout;
 * each of its three static methods returns a constant.
 */
package junk4.dcb7.eqaumkrvlaemtm11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwigxy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is thrown away, and the ratio, amount and flag passed here are never
        // read.
        fixedFloat(0.21762078212876834D, -1083320099643057498L, true);
        setContentView(R.layout.junk4_dcb7_eqaumkrvlaemtm11_activity_wwigxy1);
    }

    public static boolean fixedFlagTrue() {
        return true;
    }

    public static float fixedFloat(double ratio, long amount, boolean flag) {
        return 0.85833645F;
    }

    /**
     * Ignores count, ratio and scale, so even an extreme input such as Integer.MIN_VALUE gives the
     * same int.
     */
    public static int fixedInt(int count, double ratio, float scale) {
        return -773265725;
    }
}
