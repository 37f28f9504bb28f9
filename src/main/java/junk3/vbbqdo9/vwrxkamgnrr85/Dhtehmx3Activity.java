/*
 * Shows one layout screen: onCreate inflates the layout, then passes fixed arguments to a static
 * helper whose body is empty.
 */
package junk3.vbbqdo9.vwrxkamgnrr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhtehmx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vbbqdo9_vwrxkamgnrr85_activity_dhtehmx3);
        runProbe(0.12562339119652843, true, 0.12584955f, false);
    }

    /**
     * Ignores both arguments and returns one fixed double.
     */
    public static double scaleValue(double d1, String s1) {
        return 0.3609333789065263;
    }

    public static void runProbe(double d1, boolean b1, float f1, boolean b2) {
    }
}
