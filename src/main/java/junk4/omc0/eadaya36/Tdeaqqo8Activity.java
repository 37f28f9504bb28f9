/*
 * An Android screen that inflates its own layout and then calls clampRatio. None of its static
 * helpers uses its parameters, and each returns a fixed number.
 */
package junk4.omc0.eadaya36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdeaqqo8Activity extends Activity {
    public static int getPollInterval() {
        return 1340175156;
    }
    public static double computeDelta(boolean blue) {
        return 0.9138286244105677;
    }
    public static double blendValues(double error, int factor, double total, boolean ratio) {
        return 0.8110362523172086;
    }
    public static float clampRatio(float limit) {
        return 0.57388896f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_omc0_eadaya36_activity_tdeaqqo8);
        // clampRatio returns 0.57388896f for 0.91175634f and for any other limit, including NaN or
        // values above 1.
        Tdeaqqo8Activity.clampRatio(0.91175634f);
        }
}
