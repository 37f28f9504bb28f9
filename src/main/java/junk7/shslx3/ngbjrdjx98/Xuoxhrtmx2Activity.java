/*
 * Shows a single layout when created. The helpers return fixed values of several types and ignore
 * their inputs; onCreate calls only computeCount, before inflating the layout, with arguments that
 * cannot change the outcome.
 */
package junk7.shslx3.ngbjrdjx98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xuoxhrtmx2Activity extends Activity {
    /**
     * Ignores count and scale, so negative, zero or overflow-range counts all give the same int.
     */
    public static int computeCount(int count, float scale) {
        int v = -5549614;
        return v;
    }

    public static long computeToken(boolean flagA, boolean flagB, float value) {
        long v = 7751311407646071393L;
        return v;
    }

    public static double computeFactor(int a, int b, int c) {
        double v = 0.6433826990952124;
        return v;
    }

    public static void applyBias(int amount, double ratio) {
    }

    public static String pickName(boolean flag, int index) {
        String v = "ucnuv";
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The large negative count still yields the constant, since no arithmetic touches the
        // arguments.
        computeCount(-1836767181, 0.5230379f);
        setContentView(R.layout.junk7_shslx3_ngbjrdjx98_activity_xuoxhrtmx2);
    }
}
