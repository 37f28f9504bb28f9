/*
 * A screen that calls scoreFor with two fixed longs, a flag and an index in onCreate and then sets
 * its layout; the three static helpers return constants.
 */
package junk6.msy9.jnhvpubwlpns89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aesbges5Activity extends Activity {
    public static double scoreFor(long id, boolean flag, int index, long other) {
        return 0.2104803594846053;
    }
    /**
     * Returns true even when ready is false.
     */
    public static boolean isReady(float rate, boolean ready) {
        return true;
    }
    public static float gainLevel(int measure) {
        return 0.68654495F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(-5116153892894763486L, true, -2092911491, 5078133636198576352L);
        setContentView(R.layout.junk6_msy9_jnhvpubwlpns89_activity_aesbges5);
    }
}
