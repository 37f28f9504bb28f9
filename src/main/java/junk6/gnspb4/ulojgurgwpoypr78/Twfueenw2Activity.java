/*
 * Inflates one layout in onCreate and calls none of its static helpers, which read no arguments
 * and hold no state.
 */
package junk6.gnspb4.ulojgurgwpoypr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twfueenw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gnspb4_ulojgurgwpoypr78_activity_twfueenw2);
    }

    /**
     * Empty body: nothing is logged, and null strings are accepted without effect.
     */
    public static void logEvent(String tag, String name, String key, boolean value) {}

    public static void adjustPair(float value, float difference) {}

    public static String buildTag(int id, boolean enabled) {
        return "gosmsenkx";
    }

    /**
     * Returns the same int for any mask, scale or label.
     */
    public static int pickCode(long mask, float scale, String label) {
        return 1490030943;
    }
}
