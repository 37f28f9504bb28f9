/*
 * Inflates one layout in onCreate after calling isAboveThreshold and dropping its result.
 */
package junk6.jmx3.lvqih94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgqxv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAboveThreshold(0.31411296f);
        setContentView(R.layout.junk6_jmx3_lvqih94_activity_fgqxv1);
    }

    /**
     * No comparison is made, so true comes back for any threshold, NaN included.
     */
    public static boolean isAboveThreshold(float threshold) {
        return true;
    }

    public static void applyOffset(float offset, long span, boolean flag) {}
}
