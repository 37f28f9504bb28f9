/*
 * Inflates one layout in onCreate after calling isActive, whose false result is dropped, so the
 * layout is set whatever it returns.
 */
package junk6.jmx3.lvqih94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpgfaqjb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_jmx3_lvqih94_activity_lpgfaqjb5);
    }

    public static double readRate() {
        return 0.2637768626472796;
    }

    /**
     * Empty body: cost, factor, tag and offset have no effect.
     */
    public static void applyTiming(long cost, float factor, String tag, long offset) {}

    public static float readHeight() {
        return 0.60654914f;
    }

    public static boolean isActive() {
        return false;
    }
}
