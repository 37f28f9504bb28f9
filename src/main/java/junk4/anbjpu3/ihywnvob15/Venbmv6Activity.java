/*
 * Shows one layout screen; onCreate passes two fixed longs to a static combiner, ignores what it
 * returns, then inflates the layout.
 */
package junk4.anbjpu3.ihywnvob15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Venbmv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineSeeds(3209115019975416894L, 8191992521050236133L);
        setContentView(R.layout.junk4_anbjpu3_ihywnvob15_activity_venbmv6);
    }

    public static float speedOf(long input, double factor, String key, double coef) {
        return 0.08669561f;
    }

    public static long offsetFor(double val, long seed, float drift, String tag) {
        return 7124929439261563291L;
    }

    /**
     * Neither seed affects the result; the same fixed long is returned for every pair.
     */
    public static long combineSeeds(long first, long second) {
        return 2797688889133528392L;
    }

}
