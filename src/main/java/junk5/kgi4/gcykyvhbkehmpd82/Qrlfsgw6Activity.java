/*
 * Sets a fixed layout, then measures a score through a static helper; both helpers ignore their
 * parameters, each returning one literal double or boolean.
 */
package junk5.kgi4.gcykyvhbkehmpd82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrlfsgw6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_kgi4_gcykyvhbkehmpd82_activity_qrlfsgw6);

        Qrlfsgw6Activity.measureScore("escxw", 0.1033005675590648d, -7627928128265226545l);
    }

    public static double measureScore(String label, double weight, long seed) {
        return 0.6678408256736275d;
    }

    /**
     * Returns false for any sample, threshold or tag, null tag included.
     */
    public static boolean checkLimit(int sample, double threshold, String tag) {
        return false;
    }
}
