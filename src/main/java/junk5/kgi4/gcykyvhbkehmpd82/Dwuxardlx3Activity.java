/*
 * Reads a constant factor through a static getter, then inflates a fixed layout; the activity
 * keeps no state.
 */
package junk5.kgi4.gcykyvhbkehmpd82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwuxardlx3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the returned value is not kept.
        Dwuxardlx3Activity.getFactor();
	    setContentView(R.layout.junk5_kgi4_gcykyvhbkehmpd82_activity_dwuxardlx3);
    }

    public static double getFactor() {
        return 0.27653977130839424d;
    }
}
