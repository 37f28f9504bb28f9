/*
 * Displays one fixed layout. onCreate calls isValid once before inflating it. Each helper returns
 * a fixed constant or, for logProgress, does nothing, so arguments such as a null label or a zero
 * max value are never read.
 */
package junk4.hbq8.bgfvyglkphee83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkntrrn1Activity extends Activity {

    public static void logProgress(double progressValue, float maxValue) {}

    public static float toRatio(double dataValue) {
        return 0.66993624F;
    }

    public static int countHits(float initialValue, String labelText, float decayFactor) {
        return -2069324;
    }

    public static long spanTicks(double scaleValue, boolean flagValue, double offsetValue, long baseValue) {
        return 8195525010771841285L;
    }

    public static boolean isValid(String labelName) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid always gives false here, yet the layout is still set because the result is not
        // tested.
        isValid ("guoqgb");
        setContentView (R.layout.junk4_hbq8_bgfvyglkphee83_activity_dkntrrn1);
    }

}
