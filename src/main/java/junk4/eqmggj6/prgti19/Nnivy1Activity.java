/*
 * Displays one fixed layout: onCreate first completes the base Activity setup, then calls
 * levelFor, then sets the content view. Each static helper either returns a constant or, for
 * applyDelta, does nothing, whatever its arguments.
 */
package junk4.eqmggj6.prgti19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnivy1Activity extends Activity {

    public static double blendValue(float inputValue, double scaleRate, float baseFactor, String unitName) {
        return 0.5476730320779063;
    }

    public static long hashLabel(String labelText, float valueRate) {
        return 3839676060739423579L;
    }

    public static long stampOffset(float scaleValue, double startRatio, String labelText, int startValue) {
        return -5976456666367154789L;
    }

    public static void applyDelta(float deltaAmount, double scaleFactor) {}

    public static float levelFor(long seedValue) {
        return 0.36105686F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                // levelFor ignores its seed, so any long, zero or negative included, yields the
                // same float here.
                levelFor (-8072704162524784726L);

        setContentView (R.layout.junk4_eqmggj6_prgti19_activity_nnivy1);
    }

}
