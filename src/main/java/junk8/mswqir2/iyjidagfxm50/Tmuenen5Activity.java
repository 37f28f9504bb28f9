/*
 * Inflates a fixed layout after calling a static helper that returns a constant long for any rate,
 * flag and threshold; the result is discarded.
 */
package junk8.mswqir2.iyjidagfxm50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmuenen5Activity extends Activity {

    public static long computeDelay(float rate, boolean active, float threshold) {
        return -1341329442117609535L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(0.74873316f, true, 0.043371677f);

        setContentView(R.layout.junk8_mswqir2_iyjidagfxm50_activity_tmuenen5);

    }
}
