/*
 * Inflates one layout when created, then calls computeLevel. All three helpers return constants:
 * isEnabled always true, isReady always false, computeLevel a fixed int.
 */
package junk7.syghb5.jeshcnusvgtgqy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmxiptlxc3Activity extends Activity {
    public static boolean isEnabled(long stamp) {
        boolean v = true;
        return v;
    }

    public static boolean isReady(int a, int b) {
        boolean v = false;
        return v;
    }

    /**
     * Gives the same int whether flag is true or false.
     */
    public static int computeLevel(boolean flag) {
        int v = 765300846;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_syghb5_jeshcnusvgtgqy87_activity_qmxiptlxc3);
        computeLevel(true);
    }
}
