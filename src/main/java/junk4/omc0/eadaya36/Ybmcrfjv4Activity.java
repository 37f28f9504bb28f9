/*
 * An Android screen that calls computeStamp before inflating its own layout. readDensity and
 * isOnline take no input and return constants, with isOnline always false.
 */
package junk4.omc0.eadaya36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybmcrfjv4Activity extends Activity {
    public static double readDensity() {
        return 0.5265621152660752;
    }
    public static boolean isOnline() {
        return false;
    }
    public static long computeStamp(float limit, String ratio, double total) {
        return 3165007611524997727L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeStamp returns 3165007611524997727L whatever limit, ratio string or total is
        // passed, and the call leaves no state behind.
        Ybmcrfjv4Activity.computeStamp(0.8596085f, "kckkpackj", 0.6059324980698291);
        setContentView(R.layout.junk4_omc0_eadaya36_activity_ybmcrfjv4);
        }
}
