/*
 * Shows one layout when it is created and calls nothing else. Its two static methods return
 * constants regardless of their arguments, so checkState always answers false.
 */
package junk2.bddqw6.qbqgknsfpefxoe96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emgatiywl1Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk2_bddqw6_qbqgknsfpefxoe96_activity_emgatiywl1);
    }

    public static int countLoops(double bufT, int j, boolean target)
    {
        return -1470155362;
    }

    public static boolean checkState(String ref, long cap, boolean state, boolean min)
    {
        return false;
    }
}
