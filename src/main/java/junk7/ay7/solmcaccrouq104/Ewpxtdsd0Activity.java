/*
 * Passes literal values to recordSample, whose body is empty, and then sets its layout;
 * computeRate and measureSpan return fixed numbers independent of their parameters.
 */
package junk7.ay7.solmcaccrouq104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewpxtdsd0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.26451617f, 0.11484957f, "sqmd", 0.08794142766555557d);
        setContentView(R.layout.junk7_ay7_solmcaccrouq104_activity_ewpxtdsd0);
    }
    

    public static float computeRate(float level, String key, int seed, float base) {
        return 0.49999422f;
    }

    public static double measureSpan(boolean seed, String code) {
        return 0.126921174114915D;
    }
    /**
     * Nothing is stored, so a sample passed here leaves no trace for later calls.
     */
    public static void recordSample(float threshold, float count, String key, double level) {
        
    }
}
