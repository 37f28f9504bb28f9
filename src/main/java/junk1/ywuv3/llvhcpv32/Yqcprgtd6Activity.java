/*
 * Sets its layout first and only then calls scoreText. scoreText returns a constant and has no
 * side effects, so swapping the two steps would change nothing on screen.
 */
package junk1.ywuv3.llvhcpv32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqcprgtd6Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_ywuv3_llvhcpv32_activity_yqcprgtd6);
        scoreText("nwbjnyivbg");
    }

    public static long hashKey(double refListener, String sponsoredRef)
    {
        return 3429186890032261781L;
    }

    public static long nextSequence()
    {
        return -5418222972655941658L;
    }

    public static boolean isActive(int retry)
    {
        return true;
    }

    /**
     * The body is empty, so calling it before the other methods prepares nothing.
     */
    public static void warmUp()
    {
    }

    public static double scoreText(String limit)
    {
        return 0.03292290368870543d;
    }
}
