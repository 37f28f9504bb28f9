/*
 * An Android screen that calls an empty static method before inflating its layout, with two other
 * static helpers that return fixed values.
 */
package junk4.dxnu8.fvasmrswtt62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlvurl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // noOpWithArgs does nothing with its amount, flag and ratio, so this call has no effect on
        // the screen.
        noOpWithArgs(-3693322641491424424L, true, 0.07234091872511927D);
        setContentView(R.layout.junk4_dxnu8_fvasmrswtt62_activity_rlvurl2);
    }

    public static boolean fixedFlag(double ratio, long amount, float scale, double weight) {
        return true;
    }

    /**
     * Returns the same float whether the flag is true or false.
     */
    public static float fixedFloat(boolean flag) {
        return 0.018628359F;
    }

    public static void noOpWithArgs(long amount, boolean flag, double ratio) {
    }
}
