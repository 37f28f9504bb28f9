/*
 * Sets a fixed layout on creation and then calls computeSum. Both helpers return hard-coded
 * numbers and take no account of their parameters.
 */
package junk7.syghb5.jeshcnusvgtgqy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uximqcqdl5Activity extends Activity {
    /**
     * A negative count or any ratio, NaN included, still produces the same int.
     */
    public static int computeSum(int count, double ratio) {
        int v = 234630646;
        return v;
    }

    public static double computeMean(long stamp, String label) {
        double v = 0.9676595045646553;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_syghb5_jeshcnusvgtgqy87_activity_uximqcqdl5);
        computeSum(-318400641, 0.3973344167336812);
    }
}
