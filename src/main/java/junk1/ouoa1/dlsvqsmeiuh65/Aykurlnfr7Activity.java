/*
 * Shows a single layout when it is created, after a call to a static helper whose result is
 * discarded. Neither helper reads or keeps any state.
 */
package junk1.ouoa1.dlsvqsmeiuh65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aykurlnfr7Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeScale(3107261417606778536L, -1467885126, -660414729, 0.5151751340099228d);
        this.setContentView(R.layout.junk1_ouoa1_dlsvqsmeiuh65_activity_aykurlnfr7);
    }

    public static void logSample(int id, float value, String label, double weight)
    {
    }

    /**
     * Returns the same constant whatever the four arguments are, so the result never depends on
     * its input.
     */
    public static float computeScale(long scaleTag, int groupId, int depth, double sample)
    {
        return 0.35683948f;
    }
}
