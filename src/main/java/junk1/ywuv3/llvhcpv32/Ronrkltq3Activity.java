/*
 * Shows one layout when it is created, first calling isReady and ignoring its answer. isReady
 * returns true for any arguments. The other three static methods either return constants or do
 * nothing, and none of them shares state.
 */
package junk1.ywuv3.llvhcpv32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ronrkltq3Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isReady(105213624, -826054505, true, false);
        this.setContentView(R.layout.junk1_ywuv3_llvhcpv32_activity_ronrkltq3);
    }

    public static int countSteps(long temp, String bucket)
    {
        return -1050657741;
    }

    public static void tickTimer(int mask, long limit)
    {
    }

    public static String trimText(String refA)
    {
        return "iutng";
    }

    public static boolean isReady(int target, int base, boolean diff, boolean limit)
    {
        return true;
    }
}
