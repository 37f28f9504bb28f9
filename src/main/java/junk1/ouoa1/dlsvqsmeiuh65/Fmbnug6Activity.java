/*
 * Displays one layout when it is created. The only other work is a call to computeToken, whose
 * return value is dropped. None of the five static helpers touches a field or relies on another.
 */
package junk1.ouoa1.dlsvqsmeiuh65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmbnug6Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeToken(0.12150258f, 3509180497013491875L, true);
        this.setContentView(R.layout.junk1_ouoa1_dlsvqsmeiuh65_activity_fmbnug6);
    }

    public static float readLevel()
    {
        return 0.4722079f;
    }

    public static boolean isEnabled()
    {
        return false;
    }

    /**
     * Returns a fixed long regardless of factor, seed or verbose.
     */
    public static long computeToken(float factor, long seed, boolean verbose)
    {
        return -3054447713110763900L;
    }

    public static void recordStamp(long stamp)
    {
    }

    public static long nextIndex(float index)
    {
        return 7756432702344879368L;
    }
}
