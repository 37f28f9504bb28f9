/*
 * Shows a fixed layout and nothing else during onCreate. Its three static helpers each return a
 * constant and read no parameter, so they can be called from anywhere in any order.
 */
package junk7.syghb5.jeshcnusvgtgqy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlvdibcsr0Activity extends Activity {
    /**
     * Returns the same float for any label, null included, because the argument is never
     * dereferenced.
     */
    public static float computeFraction(String label) {
        float v = 0.1982404f;
        return v;
    }

    public static long computeSpan(int count) {
        long v = 871333706572099581L;
        return v;
    }

    public static float computeRate(double ratio) {
        float v = 0.9844245f;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_syghb5_jeshcnusvgtgqy87_activity_mlvdibcsr0);
    }
}
