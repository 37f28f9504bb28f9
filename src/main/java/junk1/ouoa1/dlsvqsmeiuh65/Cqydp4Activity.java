/*
 * Inflates one layout when it is created, after calling a static helper whose result is thrown
 * away.
 */
package junk1.ouoa1.dlsvqsmeiuh65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqydp4Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scaleValue(0.66114175f, -1674366906513678616L);
        this.setContentView(R.layout.junk1_ouoa1_dlsvqsmeiuh65_activity_cqydp4);
    }

    /**
     * Ignores both arguments and always returns one fixed float.
     */
    public static float scaleValue(float value, long seed)
    {
        return 0.6580231f;
    }
}
