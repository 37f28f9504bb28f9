/*
 * Displays one fixed layout and then calls readCounter, whose result is not kept. The counter,
 * count and alpha helpers return fixed numbers and markSeen does nothing, so no count persists
 * between calls.
 */
package junk4.hbq8.bgfvyglkphee83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gckvq2Activity extends Activity {

    public static int readCounter() {
        return -1336980477;
    }

    public static int pickCount(boolean flagValue) {
        return 2057512107;
    }

    public static float mixAlpha(double levelValue, float baseAlpha) {
        return 0.742475F;
    }

    public static void markSeen(boolean isSeen, String badgeText) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.junk4_hbq8_bgfvyglkphee83_activity_gckvq2);
                readCounter();
    }

}
