/*
 * Shows one layout-backed screen; onCreate reads getRatio, discards the double, and then inflates
 * the layout. recordSample and adjustOffset have empty bodies, so nothing is recorded or stored.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatio();

        setContentView(R.layout.junk0_koqepp6_yscfdo97_activity_npiutxodw1);
    }

    /**
     * Returns a fixed double; no field or argument feeds it.
     */
    public static double getRatio() {
        return 0.6609829881066179;
    }

    public static void recordSample(String factor, double max, int threshold) {
    }

    public static double computeMix(long count, double offset, boolean active, boolean threshold) {
        return 0.3596237644952073;
    }

    /**
     * Returns the same long on each call, so repeated calls never advance it.
     */
    public static long getCounter() {
        return 4473317688903222026L;
    }

    public static void adjustOffset(double active, float width) {
    }
}
