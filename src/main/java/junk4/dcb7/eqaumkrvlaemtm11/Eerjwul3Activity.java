/*
 * An Android screen that calls one static boolean helper before inflating its layout. Each of the
 * class's four static methods ignores its parameters and returns a fixed value.
 */
package junk4.dcb7.eqaumkrvlaemtm11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eerjwul3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is not stored or tested, so it cannot affect which layout is shown.
        fixedFlagTrue("bqmrryx", 0.6122882F, 1811763182, -1430298628405753903L);
        setContentView(R.layout.junk4_dcb7_eqaumkrvlaemtm11_activity_eerjwul3);
    }

    /**
     * Any text, null included, yields false because the parameter is never read.
     */
    public static boolean fixedFlagFalse(String text) {
        return false;
    }

    public static boolean fixedFlagTrue(String text, float scale, int count, long amount) {
        return true;
    }

    public static boolean fixedFlagFalseB(float scale, int count) {
        return false;
    }

    /**
     * Returns the same double for either flag value.
     */
    public static double fixedDouble(boolean flag) {
        return 0.2679960811821649D;
    }
}
