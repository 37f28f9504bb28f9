/*
 * Displays one layout when created, calling computeVolume first. Every value-returning helper
 * gives a fixed constant independent of its arguments, so int, long, float and string inputs of
 * any size or null are accepted without error.
 */
package junk7.wgklv1.yxqyd53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Umixwdhcq6Activity extends Activity {
    /**
     * The three ints are never added, so sums that would overflow an int do not matter; the result
     * stays constant.
     */
    public static double computeVolume(int a, int b, String label, int c) {
        double v = 0.1635943111045277;
        return v;
    }

    public static long computeSpin(double ratio, int index, float value) {
        long v = 8191255849909060799L;
        return v;
    }

    public static int computeBucket(int index, long stamp, boolean flag, String label) {
        int v = -1330364406;
        return v;
    }

    /**
     * Always reports false and reads no shared state.
     */
    public static boolean isLocked() {
        boolean v = false;
        return v;
    }

    public static float computeDepth(float value, double a, double b, double c) {
        float v = 0.5902968f;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeVolume(1808172541, -1198864066, "jllccp", 1793543109);
        setContentView(R.layout.junk7_wgklv1_yxqyd53_activity_umixwdhcq6);
    }
}
