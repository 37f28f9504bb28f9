/*
 * An Android screen that inflates its layout and then calls one static helper whose long result is
 * discarded.
 */
package junk4.cwjwl3.bkijjoueahjrdq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdnndntpr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cwjwl3_bkijjoueahjrdq21_activity_wdnndntpr0);
        // This runs after setContentView, reads no views, and gets the same constant back for any
        // flag or ratio.
        fixedLong(false, 0.4936245564401359D);
    }

    public static long fixedLong(boolean flag, double ratio) {
        return 578198481463073510L;
    }
}
