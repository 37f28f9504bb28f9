/*
 * Displays one layout when it is created, after a call to buildTag whose string is dropped.
 */
package junk2.bddqw6.qbqgknsfpefxoe96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nisitixm0Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildTag();
        this.setContentView(R.layout.junk2_bddqw6_qbqgknsfpefxoe96_activity_nisitixm0);
    }

    /**
     * Returns a fixed long, and temp is never read, so null passes without error.
     */
    public static long mixHash(String temp, boolean msgB, int target)
    {
        return 4314862088375394172L;
    }

    public static long mixPair(String msgB, String buffer, boolean ref)
    {
        return 3746524324378061944L;
    }

    public static String buildTag()
    {
        return "nkfscan";
    }

    /**
     * The label is a literal that does not depend on path or either flag.
     */
    public static String makeLabel(double path, boolean total, boolean slot)
    {
        return "funv";
    }
}
