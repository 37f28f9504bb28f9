/*
 * Calls applyDelay before inflating the layout. applyDelay has an empty body, so onCreate does not
 * pause at that call. gainOf and scoreFor each return one literal.
 */
package junk2.fnyj8.yawnrbttw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wboql7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(1158140788, 481621482, 0.4472468246837158, -5629491460733733709L);
        setContentView(R.layout.junk2_fnyj8_yawnrbttw30_activity_wboql7);
    }

    public static float gainOf(float right, long bottom) {
        return (float) 0.07247436;
    }

    public static void applyDelay(int depth, int padding, double height, long scale) {}

    /**
     * A null bottom string is accepted, since the parameter is never read.
     */
    public static double scoreFor(float depth, String bottom) {
        return 0.3368844990386396;
    }
}
