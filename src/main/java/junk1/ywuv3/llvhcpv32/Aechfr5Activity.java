/*
 * Inflates one layout when it is created, after calling linkKeys with two string literals and
 * dropping the result.
 */
package junk1.ywuv3.llvhcpv32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aechfr5Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        linkKeys("gqmwea", "hxx");
        this.setContentView(R.layout.junk1_ywuv3_llvhcpv32_activity_aechfr5);
    }

    public static String formatTag(String mask, long pad, int window)
    {
        return "gmu";
    }

    public static void emitEvent(double sum, long step)
    {
    }

    /**
     * Neither string is read, so the same long comes back for any pair.
     */
    public static long linkKeys(String state, String refState)
    {
        return -3540431044180777595L;
    }
}
