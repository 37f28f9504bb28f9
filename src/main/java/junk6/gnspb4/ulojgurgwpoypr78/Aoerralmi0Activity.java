/*
 * Inflates one layout in onCreate and calls none of its static helpers.
 */
package junk6.gnspb4.ulojgurgwpoypr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aoerralmi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gnspb4_ulojgurgwpoypr78_activity_aoerralmi0);
    }

    /**
     * Does nothing; the class has no static state for it to clear.
     */
    public static void reset() {}

    /**
     * Ignores every argument, so a null tag or any seed gives the same negative int.
     */
    public static int computeIndex(long value, boolean enabled, String tag, long seed) {
        return -1027865911;
    }

    public static int measureGap(float factor) {
        return -1918272603;
    }
}
