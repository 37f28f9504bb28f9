/*
 * Inflates its layout and then fetches a timestamp through a static helper; fetchTimestamp returns
 * a fixed long for either flag, refresh is empty, and the label and hash helpers return literals.
 */
package junk5.kgi4.gcykyvhbkehmpd82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxddetxuf0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_kgi4_gcykyvhbkehmpd82_activity_kxddetxuf0);

        Kxddetxuf0Activity.fetchTimestamp(false);
    }

    public static void refresh() {
    }

    public static long fetchTimestamp(boolean flag) {
        return -333729807081394720l;
    }

    public static String getLabel() {
        return "xyg";
    }

    /**
     * The same long is returned for any x, y, z and makePair, so different inputs give equal
     * results.
     */
    public static long hashInputs(double x, double y, double z, boolean makePair) {
        return -5864235116170649072l;
    }
}
