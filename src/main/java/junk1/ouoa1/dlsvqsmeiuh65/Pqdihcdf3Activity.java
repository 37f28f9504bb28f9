/*
 * Inflates one layout when it is created, after calling mixCounter and discarding the long it
 * returns.
 */
package junk1.ouoa1.dlsvqsmeiuh65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqdihcdf3Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mixCounter(-1523714821, 770614971);
        this.setContentView(R.layout.junk1_ouoa1_dlsvqsmeiuh65_activity_pqdihcdf3);
    }

    public static long mixCounter(int width, int mCache)
    {
        return -7482657719590362886L;
    }

    /**
     * The depth string is not read, so a null string is accepted without error. The result is the
     * same constant for any input.
     */
    public static long mixSeed(String depth, int level, float base)
    {
        return -6070104192700794147L;
    }
}
