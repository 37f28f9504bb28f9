/*
 * Android activity whose onCreate calls computeRate before inflating its layout. Its four static
 * helpers read none of their parameters and return fixed values, so getTag, getOffset,
 * computeRatio and computeRate give the same result for any input, even a null name.
 */
package junk3.gfeukk5.omwrgelsddodff93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpmdcb4Activity extends Activity {

    public static String getTag(float value, long time, int count, String name) {
        return "gnp";
    }

    public static float getOffset() {
        return 0.9853124f;
    }

    public static float computeRatio(double amount, boolean enabled, int first, int second) {
        return 0.36592722f;
    }

    public static float computeRate(double amount, boolean enabled, float value) {
        return 0.63166964f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.45576385484277304d, true, 0.06591958f);
        setContentView(R.layout.junk3_gfeukk5_omwrgelsddodff93_activity_lpmdcb4);
    }

}
