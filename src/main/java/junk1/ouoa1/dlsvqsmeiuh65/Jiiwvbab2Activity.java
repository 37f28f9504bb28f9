/*
 * Sets one layout when it is created, first calling hashLabel and discarding its value. All three
 * static methods return constants, so their results never vary with input or call order.
 */
package junk1.ouoa1.dlsvqsmeiuh65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jiiwvbab2Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        hashLabel(0.4626383999862167d, true, "auyfiuym", false);
        this.setContentView(R.layout.junk1_ouoa1_dlsvqsmeiuh65_activity_jiiwvbab2);
    }

    /**
     * The hint string is never read, so a null hint causes no exception here.
     */
    public static long hashLabel(double epoch, boolean zone, String hint, boolean active)
    {
        return -2239419996988259327L;
    }

    public static String buildCode()
    {
        return "lrynie";
    }

    public static String buildSalt()
    {
        return "chcpplgq";
    }
}
