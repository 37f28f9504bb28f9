/*
 * Displays one layout-backed screen; onCreate calls computeSpan with two fixed doubles, discards
 * the long result, then inflates the layout.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSpan(0.9903649240684634, 0.7404691303978727);

        setContentView(R.layout.junk0_koqepp6_yscfdo97_activity_rbemkrwbh6);
    }

    public static float computeBias(double threshold, String active, double factor, long size) {
        return 0.2184434F;
    }

    /**
     * Returns false for any max, including NaN or infinity.
     */
    public static boolean isOverflow(double max) {
        return false;
    }

    /**
     * Returns the same long whatever size and active are, so the pair passed in onCreate changes
     * nothing.
     */
    public static long computeSpan(double size, double active) {
        return -880110291891597937L;
    }
}
