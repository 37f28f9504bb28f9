/*
 * Android activity that calls isReady, which returns false for any arguments, and then inflates
 * its layout. estimateValue, declared after onCreate, returns one fixed double without reading its
 * parameters.
 */
package junk3.gfeukk5.omwrgelsddodff93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tijhtuvd2Activity extends Activity {

    public static boolean isReady(long time, int count, boolean enabled) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(8702684346774427175L, 33471398, true);
        setContentView(R.layout.junk3_gfeukk5_omwrgelsddodff93_activity_tijhtuvd2);
    }

    public static double estimateValue(double amount, float value, boolean enabled) {
        return 0.9997333461463991d;
    }

}
