/*
 * Shows a fixed layout on creation after calling getBalance. Both helpers return constants, and
 * getBalance gives one negative long for any operands.
 */
package junk8.mrhrs2.ansbk108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eetfassfa4Activity extends Activity {
    public static String getName() {
        return "btevaa";
    }

    public static long getBalance(long a, long b, double c) {
        return -16445331185143406L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The two longs and the double are never combined, so these large values cannot overflow
        // into the result.
        Eetfassfa4Activity.getBalance(8265286544301173574L, 1271568164577145496L, 0.47405441192945086);
        setContentView(R.layout.junk8_mrhrs2_ansbk108_activity_eetfassfa4);
    }
}
