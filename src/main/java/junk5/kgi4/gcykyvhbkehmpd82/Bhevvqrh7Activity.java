/*
 * Sets its layout and then calls a static averaging helper; the five helpers keep no fields,
 * handleUpdate has an empty body and the rest return literals, so repeated calls always give equal
 * results.
 */
package junk5.kgi4.gcykyvhbkehmpd82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhevvqrh7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_kgi4_gcykyvhbkehmpd82_activity_bhevvqrh7);

        Bhevvqrh7Activity.computeAverage(0.541948729589881d, -2240432607050681227l, 0.540666f, 1090671497);
    }

    public static int getCounter(long seed) {
        return -94956666;
    }

    /**
     * No average is computed: the four inputs are ignored, so the result stays the same even for
     * NaN or extreme values.
     */
    public static float computeAverage(double inputA, long inputB, float inputC, int inputD) {
        return 0.79843986f;
    }

    public static float getRatio() {
        return 0.6308494f;
    }

    public static void handleUpdate(boolean toggleA, boolean toggleB, String text) {
    }

    public static long pairKey(String namePrimary, String nameSecondary, float weight) {
        return 4275691109804029216l;
    }
}
