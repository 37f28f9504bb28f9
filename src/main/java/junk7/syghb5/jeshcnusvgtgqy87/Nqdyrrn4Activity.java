/*
 * Creates a screen from a fixed layout, then queries isActive. Each helper here returns a
 * hard-coded value independent of its arguments, so call order cannot change results.
 */
package junk7.syghb5.jeshcnusvgtgqy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqdyrrn4Activity extends Activity {
    /**
     * Neither stamp nor limit is compared or divided, so a zero limit cannot cause a division
     * problem; the result is always the same double.
     */
    public static double computeAverage(long stamp, long limit, String label, int index) {
        double v = 0.5759814523424545;
        return v;
    }

    public static String pickCode(float value, boolean flag, String label) {
        String v = "jih";
        return v;
    }

    public static boolean isActive() {
        boolean v = false;
        return v;
    }

    public static int computeTotal() {
        int v = -314804808;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_syghb5_jeshcnusvgtgqy87_activity_nqdyrrn4);
        // Runs after the layout is inflated; it reads no view state, so moving it earlier would
        // not change the outcome.
        isActive();
    }
}
