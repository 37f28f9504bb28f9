/*
 * Calls isStable before setting its layout; both helpers return literals that depend on none of
 * their arguments, and no state is kept.
 */
package junk7.ay7.solmcaccrouq104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqgtnqfqu1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStable(0.745063f, 0.9658483275088691D);
        setContentView(R.layout.junk7_ay7_solmcaccrouq104_activity_gqgtnqfqu1);
    }
    

    /**
     * true is returned for any seed and signal.
     */
    public static boolean isStable(float seed, double signal) {
        return true;
    }

    public static double estimateMix(int level, float seed, boolean mode, int phase) {
        return 0.781606913767092D;
    }
}
