/*
 * Sets its layout and then calls recordTrace, which stores nothing and returns a fixed double. The
 * remaining static helpers likewise return constants and keep no state between calls.
 */
package junk3.or3.fqodf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwnler3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_or3_fqodf35_activity_dwnler3);
        recordTrace("ievmutn", "sqfsjcsk", -4818637588502964332l, 0.16453159f);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float getDelay() {
        return 0.99639f;
    }

    public static double recordTrace(String moduleName, String moduleName2, long longValue, float f) {
        return 0.42499360220497673d;
    }

    public static double computeAmount(float f) {
        return 0.02106169748982334d;
    }
}
