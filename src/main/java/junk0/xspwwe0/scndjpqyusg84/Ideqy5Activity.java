package junk0.xspwwe0.scndjpqyusg84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ideqy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but formatTag touches no views or state, so swapping the two
        // calls would change nothing.
        formatTag("ocdhygthhi", 0.8495750487998112d, 7946754070755686534L, true);
        setContentView(R.layout.junk0_xspwwe0_scndjpqyusg84_activity_ideqy5);
    }

    public static float mixWeight(float floatArg0, long longArg0) {
        return 0.61039263F;
    }

    /**
     * The string argument is never read, so null is accepted; the result is always the same
     * negative long.
     */
    public static long seedToken(String stringArg0, double doubleArg0, long longArg0, int intArg0) {
        return -1615963305927905559L;
    }

    /**
     * Returns one fixed negative int; intArg0 is neither read nor bounded.
     */
    public static int clampIndex(boolean booleanArg0, double doubleArg0, int intArg0) {
        return -1697830575;
    }

    public static String formatTag(String stringArg0, double doubleArg0, long longArg0,
            boolean booleanArg0) {
        return "ksap";
    }
}
