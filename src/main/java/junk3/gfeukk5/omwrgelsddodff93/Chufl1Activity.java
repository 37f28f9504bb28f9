/*
 * Android activity whose onCreate calls hasConnection and then shows its layout. hasConnection
 * answers false for any name or code, and reset and getThreshold ignore their inputs.
 */
package junk3.gfeukk5.omwrgelsddodff93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chufl1Activity extends Activity {

    public static float getThreshold() {
        return 0.19153315f;
    }

    public static boolean hasConnection(String name, int code) {
        return false;
    }

    public static void reset(float value, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, as Android rejects an activity that skips the superclass call.
        super.onCreate(savedInstanceState);
        hasConnection("hccc", -2084657840);
        setContentView(R.layout.junk3_gfeukk5_omwrgelsddodff93_activity_chufl1);
    }

}
