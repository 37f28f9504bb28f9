/*
 * Inflates one layout when it is created, after a call to buildName whose string result is
 * discarded.
 */
package junk1.ywuv3.llvhcpv32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oagdq4Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildName(-2004533757, 0.5019284f, true);
        this.setContentView(R.layout.junk1_ywuv3_llvhcpv32_activity_oagdq4);
    }

    /**
     * The returned name is a fixed literal, and targetId, limit and buf do not affect it.
     */
    public static String buildName(int targetId, float limit, boolean buf)
    {
        return "mknssvuns";
    }

    public static double scoreValue(double path, String cache)
    {
        return 0.5878502687221797d;
    }
}
