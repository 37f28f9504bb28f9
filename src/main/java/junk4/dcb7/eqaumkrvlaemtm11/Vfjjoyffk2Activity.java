/*
 * An Android screen that calls a boolean helper with literal arguments and then inflates its
 * layout; each of its static helpers returns a constant.
 */
package junk4.dcb7.eqaumkrvlaemtm11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfjjoyffk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper returns true whatever it is passed, and the result is discarded here.
        fixedFlagTrue("ypvcy", 0.7879940876680704D, "lely", true);
        setContentView(R.layout.junk4_dcb7_eqaumkrvlaemtm11_activity_vfjjoyffk2);
    }

    public static boolean fixedFlagTrue(String text, double ratio, String label, boolean flag) {
        return true;
    }

    /**
     * None of the amount, ratio or count is read, so the answer is false for any input.
     */
    public static boolean fixedFlagFalse(long amount, double ratio, int count) {
        return false;
    }

    public static float fixedFloat(double ratio) {
        return 0.7673096F;
    }
}
