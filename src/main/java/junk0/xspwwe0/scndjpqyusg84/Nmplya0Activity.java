package junk0.xspwwe0.scndjpqyusg84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmplya0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and isReady yields false, so the layout is set unconditionally.
        isReady();
        setContentView(R.layout.junk0_xspwwe0_scndjpqyusg84_activity_nmplya0);
    }

    public static boolean isReady() {
        return false;
    }

    public static double sampleRate(boolean booleanArg0, long longArg0, long longArg1) {
        return 0.8394645298942267D;
    }

    /**
     * Empty body; passing true or false has no effect.
     */
    public static void applyFlag(boolean booleanArg0) {
    }

    /**
     * The string is never read, so null is accepted; the result is a fixed negative int.
     */
    public static int countSteps(long longArg0, String stringArg0, double doubleArg0, float floatArg0) {
        return -1333544712;
    }

    public static void tuneLevel(double doubleArg0, boolean booleanArg0) {
    }
}
