/*
 * Sets one layout when it is created, after calling scaleFactor, which returns the same double
 * whether retry is true or false. That value is discarded.
 */
package junk2.bddqw6.qbqgknsfpefxoe96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jirwwmid4Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scaleFactor(true);
        this.setContentView(R.layout.junk2_bddqw6_qbqgknsfpefxoe96_activity_jirwwmid4);
    }

    public static double scaleFactor(boolean retry)
    {
        return 0.9656933670374398d;
    }
}
