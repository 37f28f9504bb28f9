/*
 * Shows a fixed layout on creation, after calling a static helper; the four helpers hold no state
 * and either do nothing or return a constant, ignoring every argument.
 */
package junk8.mswqir2.iyjidagfxm50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Radugf2Activity extends Activity {

    public static float getWeight() {
        return 0.03894812f;
    }

    public static void resetState() {
    }

    /**
     * Returns the same long for any base, delta, direction or scale, so no arithmetic on the
     * inputs can overflow.
     */
    public static long computeStamp(int base, long delta, boolean forward, double scale) {
        return -3753416576353340324L;
    }

    public static int findIndex(long start, String label) {
        return -1093733311;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(-1597994749, -4349360873222756233L, true, 0.36513969666296875);

        setContentView(R.layout.junk8_mswqir2_iyjidagfxm50_activity_radugf2);

    }
}
