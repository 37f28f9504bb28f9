/*
 * An Android screen that calls an int helper with literal arguments and then inflates its layout.
 * Its other static methods return constants or have empty bodies.
 */
package junk4.dxnu8.fvasmrswtt62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmjviuwg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not kept, and fixedInt returns the same value for these arguments as
        // for any others, including a null text.
        fixedInt(-915501426, false, 0.6698265F, "xxliqa");
        setContentView(R.layout.junk4_dxnu8_fvasmrswtt62_activity_rmjviuwg5);
    }

    /**
     * Gives false for any amount, flag or text.
     */
    public static boolean fixedFlag(long amount, boolean flag, String text) {
        return false;
    }

    public static long fixedLong(double ratio) {
        return 179625804038051001L;
    }

    public static void noOpWithArgs(long amount, long extra, String text) {
    }

    public static int fixedInt(int count, boolean flag, float scale, String text) {
        return -319594312;
    }

    /**
     * Both booleans are ignored, so all four combinations return the same string.
     */
    public static String fixedString(boolean flag, boolean enabled) {
        return "pwnybamtq";
    }
}
