package junk0.xspwwe0.scndjpqyusg84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gptndp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xspwwe0_scndjpqyusg84_activity_gptndp1);
        // The returned string is dropped, so this call does not change the screen that was just
        // set.
        hashLabel(0.36286843867588026d, 3382161436024963727L);
    }

    /**
     * Returns the same short string whatever the arguments are.
     */
    public static String hashLabel(double doubleArg0, long longArg0) {
        return "ysmb";
    }

    /**
     * Has an empty body, so every argument, null strings included, is accepted and ignored.
     */
    public static void logEvent(boolean booleanArg0, float floatArg0,
            String stringArg0, String stringArg1) {
    }

    public static long baseTimeout() {
        return -4203841132249332037L;
    }

    public static float gainLevel(int intArg0) {
        return 0.9435662F;
    }

    public static long bucketSize(boolean booleanArg0, int intArg0) {
        return 7091647964322264176L;
    }
}
