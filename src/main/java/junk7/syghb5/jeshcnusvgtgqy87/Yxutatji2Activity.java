/*
 * Inflates one layout on creation, then calls pickKey, which returns a fixed string regardless of
 * its flags, index or ratio.
 */
package junk7.syghb5.jeshcnusvgtgqy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxutatji2Activity extends Activity {
    public static void applyShift(boolean flag, float value) {
    }

    /**
     * Every combination of flagA, flagB, index and ratio maps to the same string.
     */
    public static String pickKey(boolean flagA, int index, double ratio, boolean flagB) {
        String v = "rewyfommow";
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_syghb5_jeshcnusvgtgqy87_activity_yxutatji2);
        pickKey(true, -669640107, 0.8848885017818623, true);
    }
}
