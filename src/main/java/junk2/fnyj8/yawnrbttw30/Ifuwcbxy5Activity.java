/*
 * Calls seedOf, ignores the long it returns, then inflates this screen's layout. The other static
 * helpers also return fixed values and share no state.
 */
package junk2.fnyj8.yawnrbttw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifuwcbxy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedOf();
        setContentView(R.layout.junk2_fnyj8_yawnrbttw30_activity_ifuwcbxy5);
    }

    /**
     * Returns true for every input, so NaN or equal floats make no difference.
     */
    public static boolean isClose(float padding, float bottom, boolean depth) {
        return true;
    }

    public static long offsetFor(int right) {
        return -5193990202846984481L;
    }

    public static long seedOf() {
        return -4444382792431102438L;
    }
}
