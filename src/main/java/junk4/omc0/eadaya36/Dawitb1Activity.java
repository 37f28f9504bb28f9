/*
 * An Android screen that calls applyOffsets and then inflates its own layout. applyOffsets and
 * clearCache have empty bodies, and estimateCost returns a constant for any inputs.
 */
package junk4.omc0.eadaya36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dawitb1Activity extends Activity {
    public static void applyOffsets(int ratio, double timeout, int code) {
    }
    public static void clearCache() {
    }
    public static double estimateCost(boolean total, String limit, String interval, long data) {
        return 0.8884111807986776;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because applyOffsets has an empty body, it alters no view and these values have no
        // effect.
        applyOffsets(-547779343, 0.5121921436737856, 389900863);
        setContentView(R.layout.junk4_omc0_eadaya36_activity_dawitb1);
        }
}
