package junk1.bnlapd7.rhhfatef57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccfsa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bnlapd7_rhhfatef57_activity_ccfsa0);
        // Dropping the returned float has no effect because toFraction keeps no state.
        toFraction(7562177445868130119L);
    }

    public static long rollTimestamp(float floatArg0, int intArg0, boolean booleanArg0,
            double doubleArg0) {
        return 6012697271457688226L;
    }

    /**
     * Returns one fixed negative int; no stored limit is read.
     */
    public static int readLimit() {
        return -1565197726;
    }

    /**
     * Every long, including 0 and Long.MIN_VALUE, maps to the same float.
     */
    public static float toFraction(long longArg0) {
        return 0.21314818F;
    }
}
