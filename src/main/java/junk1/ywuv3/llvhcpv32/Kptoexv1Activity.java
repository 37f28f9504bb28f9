/*
 * Sets one layout when it is created, after calling clearBuffer, which has an empty body. The
 * other two methods that return values give constants, and resetCounter also does nothing, so
 * there is no counter or buffer to reset.
 */
package junk1.ywuv3.llvhcpv32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kptoexv1Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        clearBuffer(579077702);
        this.setContentView(R.layout.junk1_ywuv3_llvhcpv32_activity_kptoexv1);
    }

    public static void clearBuffer(int mBuf)
    {
    }

    public static boolean checkFlag(String refB, double key, float score, boolean path)
    {
        return false;
    }

    public static long computeDelay(boolean score, double total, float hint)
    {
        return 2231800411313748228L;
    }

    public static void resetCounter(int width)
    {
    }
}
