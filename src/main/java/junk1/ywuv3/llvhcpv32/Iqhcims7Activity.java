/*
 * Shows one layout when it is created and calls no helper first. Its three static methods each
 * return a constant and hold no state, so they can be called in any order.
 */
package junk1.ywuv3.llvhcpv32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqhcims7Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_ywuv3_llvhcpv32_activity_iqhcims7);
    }

    public static int countItems(boolean mixed, String tokenId, long label)
    {
        return -1769513365;
    }

    public static long measureSize(String index)
    {
        return -8780112770169242925L;
    }

    public static String formatLabel(long retry, long slot, String base, double code)
    {
        return "ogq";
    }
}
