/*
 * A screen whose onCreate calls blendValue with fixed arguments before setting its layout; each
 * static helper here returns a constant or does nothing, whatever its inputs.
 */
package junk6.kkb8.ohondp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hoamgnlhn8Activity extends Activity {
    public static void stepTime(long delta) {
    }
    public static double blendValue(int p, int q, long r, double s) {
        return 0.8825099250826604;
    }
    /**
     * Returns a negative constant regardless of metric, the float pair or usePrecis.
     */
    public static int measureSpan(double metric, float a, float b, boolean usePrecis) {
        return -438956771;
    }
    public static int weighGain(int base, double factor) {
        return 1287500760;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue(564436804, 451815029, -8388218446716736776L, 0.5935411246055983);
        setContentView(R.layout.junk6_kkb8_ohondp81_activity_hoamgnlhn8);
    }
}
