/*
 * Displays one layout when it is created, after a call to scaleLevel whose result is thrown away.
 * Each of the five static methods either returns a constant or has an empty body, so none of them
 * reads its arguments.
 */
package junk1.ywuv3.llvhcpv32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrafhvp0Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scaleLevel(false, 6696168592482720597L, false);
        this.setContentView(R.layout.junk1_ywuv3_llvhcpv32_activity_vrafhvp0);
    }

    public static double rateFactor(boolean key, long target)
    {
        return 0.49252814214955143d;
    }

    public static int countRetries(int total, long cap)
    {
        return -798068239;
    }

    public static float scaleLevel(boolean peek, long mCache, boolean thinkRef)
    {
        return 0.59874725f;
    }

    public static String labelText()
    {
        return "kxwl";
    }

    /**
     * Takes four values but records none of them.
     */
    public static void logTick(float weight, boolean j, long base, long hash)
    {
    }
}
