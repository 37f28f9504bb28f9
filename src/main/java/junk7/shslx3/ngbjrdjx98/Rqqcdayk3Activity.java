/*
 * Inflates a fixed layout on creation after calling a helper that yields a constant long
 * regardless of the float passed.
 */
package junk7.shslx3.ngbjrdjx98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rqqcdayk3Activity extends Activity {
    public static long computeLimit(float value) {
        long v = 1087795213158430094L;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any float, including NaN, produces the same result here.
        computeLimit(0.37381744f);
        setContentView(R.layout.junk7_shslx3_ngbjrdjx98_activity_rqqcdayk3);
    }
}
