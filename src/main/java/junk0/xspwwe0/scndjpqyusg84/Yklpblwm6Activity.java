package junk0.xspwwe0.scndjpqyusg84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yklpblwm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xspwwe0_scndjpqyusg84_activity_yklpblwm6);
        // Runs after setContentView but touches no views, so the screen is unaffected.
        deriveCount(false, 0.2812358288545378d);
    }

    public static int deriveCount(boolean booleanArg0, double doubleArg0) {
        return -209828982;
    }

    /**
     * Returns a double rather than a string, the same value for any input, null strings included.
     */
    public static double formatLabel(String stringArg0, double doubleArg0, boolean booleanArg0,
            String stringArg1) {
        return 0.8971543774502047d;
    }

    /**
     * Returns false for every float, including NaN and infinities.
     */
    public static boolean checkRange(float floatArg0) {
        return false;
    }
}
