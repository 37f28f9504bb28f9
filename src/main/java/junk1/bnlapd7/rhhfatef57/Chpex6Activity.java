package junk1.bnlapd7.rhhfatef57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chpex6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so it does not decide whether the layout is set.
        isPositive(0.70727634F);
        setContentView(R.layout.junk1_bnlapd7_rhhfatef57_activity_chpex6);
    }

    /**
     * Returns one fixed long; neither flag changes the delay.
     */
    public static long computeDelay(long longArg0, boolean booleanArg0, boolean booleanArg1,
            double doubleArg0) {
        return 8049358216282568634L;
    }

    /**
     * The string is not read, so null is accepted.
     */
    public static int countRetries(String stringArg0, float floatArg0, long longArg0) {
        return -1655268047;
    }

    /**
     * Returns true for every float, zero and negative values included.
     */
    public static boolean isPositive(float floatArg0) {
        return true;
    }
}
