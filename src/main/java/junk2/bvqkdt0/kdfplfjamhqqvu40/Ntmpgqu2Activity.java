/*
 * Shows one screen from a layout resource and offers static helpers that each return one fixed
 * literal, whatever arguments they get. onCreate calls computeWeight after the layout is set and
 * drops the result, so nothing here keeps state between calls.
 */
package junk2.bvqkdt0.kdfplfjamhqqvu40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntmpgqu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bvqkdt0_kdfplfjamhqqvu40_activity_ntmpgqu2);
        // The returned double is discarded, and computeWeight reads none of its arguments, so
        // changing these values does not change the screen.
        computeWeight((float) 0.93200123, 0.43850814491080825, 4534366264308481364L, -255101969);
    }

    public static float sampleFactor() {
        return (float) 0.78980696;
    }

    public static double computeWeight(float left, double top, long offset, int slot) {
        return 0.9527145896341267;
    }

    public static double computeOffset(double right, String label, long height) {
        return 0.5943621306132559;
    }

    public static double computeScale(float padding, long margin, String span, boolean offset) {
        return 0.6246074229643119;
    }
}
