/*
 * Android activity whose onCreate just calls the superclass and inflates its layout. Its static
 * helpers hold no state: isValid returns false for any range, getWeight and getHeader return
 * constants, and updateDisplay does nothing.
 */
package junk3.lnufap7.xifxpqjhscld48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whhhl7Activity extends Activity {

    public static boolean isValid(long start, long end, int count, long time) {
        return false;
    }

    public static float getWeight(float value) {
        return 0.10266888f;
    }

    public static String getHeader() {
        return "mruvb";
    }

    public static void updateDisplay(String name, boolean enabled, double start, double end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lnufap7_xifxpqjhscld48_activity_whhhl7);
    }

}
