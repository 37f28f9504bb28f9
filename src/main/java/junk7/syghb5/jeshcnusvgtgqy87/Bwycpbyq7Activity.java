/*
 * Sets a fixed layout when the screen is created and does nothing else in onCreate. The two static
 * helpers return hard-coded constants and can be called at any time without setup.
 */
package junk7.syghb5.jeshcnusvgtgqy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwycpbyq7Activity extends Activity {
    /**
     * Returns the same long on every call, with no dependence on activity state.
     */
    public static long computeCode() {
        long v = -9179917543862067218L;
        return v;
    }

    public static float computeAlpha() {
        float v = 0.653434f;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_syghb5_jeshcnusvgtgqy87_activity_bwycpbyq7);
    }
}
