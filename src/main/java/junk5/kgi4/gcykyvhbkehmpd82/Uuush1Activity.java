/*
 * Picks a seed through a static helper, then inflates a fixed layout; both helpers return
 * literals, and neither reads its arguments or keeps state.
 */
package junk5.kgi4.gcykyvhbkehmpd82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuush1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uuush1Activity.pickSeed(0.2769593f, 1525048207);
	    setContentView(R.layout.junk5_kgi4_gcykyvhbkehmpd82_activity_uuush1);
    }

    /**
     * Returns the same multiplier whether toggle is true or false.
     */
    public static double getMultiplier(boolean toggle) {
        return 0.7275202168433565d;
    }

    public static long pickSeed(float bias, int base) {
        return 8223537171832770307l;
    }
}
