/*
 * Displays one fixed layout after one tagFor call. tagFor returns the same string whatever ids,
 * extra or multiplier it gets, and its result is not stored.
 */
package junk4.higwfl7.vkovupxd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgeiwvqiy7Activity extends Activity {

    public static String tagFor(long baseId, float extra, double multiplier, long offsetValue) {
        return "ysyod";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor (4350530832539541573L,0.6075973F,0.61730750152141,6486340700860295158L);
        setContentView (R.layout.junk4_higwfl7_vkovupxd99_activity_lgeiwvqiy7);
    }

}
