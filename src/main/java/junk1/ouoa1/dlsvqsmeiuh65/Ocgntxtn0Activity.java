/*
 * Shows one layout when it is created, after a call to measureShift whose double result is
 * ignored. The four measure methods take different argument types, but each returns its own
 * constant, independent of its input and of the other methods.
 */
package junk1.ouoa1.dlsvqsmeiuh65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocgntxtn0Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        measureShift(false, true, -2010856219);
        this.setContentView(R.layout.junk1_ouoa1_dlsvqsmeiuh65_activity_ocgntxtn0);
    }

    public static double measureGain(float span, double rate)
    {
        return 0.0649720635407679d;
    }

    public static double measureBias(boolean epoch)
    {
        return 0.7137654651102826d;
    }

    public static double measureSpan(float sample, long retry)
    {
        return 0.5216133583969715d;
    }

    public static double measureShift(boolean total, boolean buf, int cache)
    {
        return 0.8394946038038772d;
    }
}
