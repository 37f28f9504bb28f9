/*
 * Activity that displays its layout after calling pickScale, which returns a constant float and
 * ignores its arguments. pickBias and pickRatio return fixed doubles, while isPicked and
 * pickAllowed return true for every input, so no seed or weight can change their results.
 */
package junk0.upeesa3.ajdou46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkeosss2Activity extends Activity {

    public static double pickBias() {
        return 0.4554065323420713;
    }

    public static float pickScale(boolean flag, String label, boolean second, boolean third) {
        return 0.19512892F;
    }

    public static double pickRatio(boolean flag) {
        return 0.29348106714607913;
    }

    public static boolean isPicked(long seed) {
        return true;
    }

    public static boolean pickAllowed(float weight, long seed, float other) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is not stored.
        pickScale(false,"wmiy",true,true);
        setContentView(R.layout.junk0_upeesa3_ajdou46_activity_wkeosss2);
    }
}
