/*
 * Displays one layout when it is created, after a call to weighBase whose value is dropped.
 */
package junk1.ouoa1.dlsvqsmeiuh65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snhxhpe5Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        weighBase();
        this.setContentView(R.layout.junk1_ouoa1_dlsvqsmeiuh65_activity_snhxhpe5);
    }

    /**
     * The span string may be null, since it is never read.
     */
    public static double weighLabel(int index, String span)
    {
        return 0.24581135590489778d;
    }

    /**
     * Returns one fixed long whatever queryId and the two flags are.
     */
    public static long pickSeed(boolean depth, long queryId, boolean w)
    {
        return 5208264433923701643L;
    }

    public static double weighBase()
    {
        return 0.08033472191356072d;
    }
}
