/*
 * Inflates a fixed layout and then calls a static summing helper; the three helpers return
 * literals and do not combine their arguments, so results do not vary with input.
 */
package junk5.hyq3.htpibgobpfqrr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrlmq5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_hyq3_htpibgobpfqrr95_activity_vrlmq5);

        Vrlmq5Activity.sumCounts(1224921604, -1681074415, 6661922351570690940l);
    }

    public static double computeRate(long delta) {
        return 0.1741790860813165d;
    }

    public static float estimateRatio(int x, double baseline, int limit, double slope) {
        return 0.30039406f;
    }

    /**
     * The result is the same negative long whatever the inputs, and since nothing is added, no int
     * or long overflow can occur here.
     */
    public static long sumCounts(int first, int second, long offset) {
        return -4994707514740370354l;
    }
}
