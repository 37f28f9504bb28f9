/*
 * Sets its layout and then calls measureRatio, discarding the result. measureRatio only returns a
 * constant, so the call could come before setContentView with no difference.
 */
package junk2.bddqw6.qbqgknsfpefxoe96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omctlojrf3Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk2_bddqw6_qbqgknsfpefxoe96_activity_omctlojrf3);
        measureRatio(0.48945552f, 0.1758599615213473d);
    }

    /**
     * The body is empty, so none of the four arguments has any effect.
     */
    public static void applyShift(float limit, float window, long refId, int validTokenToken)
    {
    }

    public static double measureRatio(float total, double bufCache)
    {
        return 0.3557301917574033d;
    }

    public static double measureOffset(float hint)
    {
        return 0.0205227954706505d;
    }
}
