/*
 * Inflates one layout when it is created, after calling scoreRatio and ignoring the float it
 * returns.
 */
package junk2.bddqw6.qbqgknsfpefxoe96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbbpclci2Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreRatio(-1474247764, 0.39395457441811255d);
        this.setContentView(R.layout.junk2_bddqw6_qbqgknsfpefxoe96_activity_sbbpclci2);
    }

    /**
     * Answers true for every combination of limit and the two flags.
     */
    public static boolean isValid(double limit, boolean bufState, boolean buf)
    {
        return true;
    }

    public static float scoreRatio(int limit, double msgB)
    {
        return 0.20773637f;
    }
}
