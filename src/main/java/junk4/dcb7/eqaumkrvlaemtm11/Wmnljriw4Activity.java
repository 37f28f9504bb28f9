/*
 * An Android screen that calls a long-returning helper with two string literals and then inflates
 * its layout. Its remaining static methods return constants or do nothing.
 */
package junk4.dcb7.eqaumkrvlaemtm11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmnljriw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fixedLong ignores both strings and its result is not kept, so this line leaves no state
        // behind.
        fixedLong("ewmutgku", "skk");
        setContentView(R.layout.junk4_dcb7_eqaumkrvlaemtm11_activity_wmnljriw4);
    }

    public static float fixedFloat(boolean flag, boolean enabled) {
        return 0.3977372F;
    }

    public static int fixedInt(float scale, float weight) {
        return -1889062650;
    }

    public static long fixedLong(String text, String label) {
        return 3599300552693939354L;
    }

    /**
     * The body is empty, so none of the three strings is read and null arguments cause no
     * exception.
     */
    public static void noOpWithStrings(String text, String label, String tag) {
    }

    /**
     * Returns the same double for every combination of its four arguments.
     */
    public static double fixedDouble(boolean flag, String text, int count, float scale) {
        return 0.5216890509074159D;
    }
}
