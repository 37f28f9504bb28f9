/*
 * Displays one fixed layout after calling applyBounds once. applyBounds has an empty body, so
 * bounds are neither checked nor stored, even when minValue exceeds maxValue. reduceRatio and
 * tierName return constants for any input.
 */
package junk4.higwfl7.vkovupxd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqbaeap0Activity extends Activity {

    public static void applyBounds(boolean hasLimits, int minValue, int maxValue) {}

    public static double reduceRatio(double factor, int limit, double target, long adjustment) {
        return 0.5474776830243655;
    }

    public static String tierName(float ratioValue) {
        return "rsn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                applyBounds (true,-1978348565,1567964651);
        setContentView (R.layout.junk4_higwfl7_vkovupxd99_activity_yqbaeap0);
    }

}
