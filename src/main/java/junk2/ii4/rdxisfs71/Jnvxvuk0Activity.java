/*
 * Activity that inflates its own layout when it is created and exposes static helpers; each helper
 * either returns a constant or does nothing, and none of them reads its arguments.
 */
package junk2.ii4.rdxisfs71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnvxvuk0Activity extends Activity {
    public static void logMessage(String message) {}

    public static int pickCode(boolean first, double value, boolean second) {
        return -690770029;
    }

    public static double scaleValue(long base, float factor) {
        return 0.2239593820589023;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ii4_rdxisfs71_activity_jnvxvuk0);

        // The helper reads neither argument and touches no state, so this call leaves the screen
        // unchanged.
        scaleValue(-7565325238817127777L, 0.6246014f);
    }
}
