/*
 * An Android screen that calls a boolean helper and then inflates its layout. Its five static
 * methods each return a fixed value and share no state.
 */
package junk4.dxnu8.fvasmrswtt62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncfibbved1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag passed is false, yet fixedFlag still returns true because it ignores all four
        // arguments; the result is discarded anyway.
        fixedFlag(0.17512223059949816D, 0.6338777098821142D, false, 2716580792511755869L);
        setContentView(R.layout.junk4_dxnu8_fvasmrswtt62_activity_ncfibbved1);
    }

    public static boolean fixedFlag(double ratio, double weight, boolean flag, long amount) {
        return true;
    }

    public static double fixedDouble(String text, long amount, String label) {
        return 0.5045354799002925D;
    }

    public static int fixedInt() {
        return 818525827;
    }

    /**
     * A null text causes no exception because the parameter is never dereferenced.
     */
    public static float fixedFloat(String text) {
        return 0.089116335F;
    }

    /**
     * Returns the same long for any scale, count and amount.
     */
    public static long fixedLong(float scale, int count, long amount) {
        return 6059873284314376828L;
    }
}
