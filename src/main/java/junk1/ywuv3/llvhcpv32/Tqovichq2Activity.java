/*
 * Inflates one layout when it is created, after calling adjustRatio. adjustRatio returns the same
 * float for any total, so its dropped result changes nothing.
 */
package junk1.ywuv3.llvhcpv32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqovichq2Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        adjustRatio(0.057050884f);
        this.setContentView(R.layout.junk1_ywuv3_llvhcpv32_activity_tqovichq2);
    }

    public static float adjustRatio(float total)
    {
        return 0.7935231f;
    }
}
