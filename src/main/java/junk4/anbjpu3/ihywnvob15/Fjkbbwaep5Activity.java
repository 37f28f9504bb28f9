/*
 * Shows one layout screen; onCreate calls a static lookup with fixed arguments, discards the int
 * it returns, then inflates the layout. The helpers share no state, and each returns a constant
 * regardless of input.
 */
package junk4.anbjpu3.ihywnvob15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjkbbwaep5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(0.891849417010786, "umhbxdd", 0.55781364f);
        setContentView(R.layout.junk4_anbjpu3_ihywnvob15_activity_fjkbbwaep5);
    }

    public static double scoreOf(String str, boolean flag) {
        return 0.7494775957741928;
    }

    public static int lookupCode(double input, String str, float weight) {
        return -1226923095;
    }

    /**
     * Returns false whatever the flag, threshold or count.
     */
    public static boolean isAllowed(boolean flag, float threshold, int count) {
        return false;
    }

    public static String labelFor(int code, String prefix, int size) {
        return "pwwf";
    }
}
