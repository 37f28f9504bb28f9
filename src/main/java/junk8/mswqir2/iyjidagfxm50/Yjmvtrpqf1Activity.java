/*
 * Inflates a fixed layout, then calls one of five static helpers; none keeps state, and each
 * returns a constant, so argument order and values have no effect on results.
 */
package junk8.mswqir2.iyjidagfxm50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjmvtrpqf1Activity extends Activity {

    public static long buildKey(float opacity, String title, String code, long value) {
        return -6887754113063029723L;
    }

    public static long readTimestamp(float intensity) {
        return -1218464031628265616L;
    }

    /**
     * The range is never iterated, so a start above end, as in the call from onCreate, still
     * returns the same constant without error.
     */
    public static long sumRange(int start, int end, boolean visible) {
        return -6637834577985840962L;
    }

    public static int lookupCode(double ratio, String name) {
        return 1190983233;
    }

    public static boolean isReady(int min, double max) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_mswqir2_iyjidagfxm50_activity_yjmvtrpqf1);

        sumRange(1753035105, -784279866, true);
    }
}
