/*
 * Displays one screen; buildSummary returns a fixed string and checkState returns false for all
 * arguments, and onCreate calls checkState before inflating the layout.
 */
package junk4.edxki8.lrvtnuk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsvyinb3Activity extends Activity {

    public static String buildSummary(float scale, String first, String second, long seed) {
        return "ghm";
    }

    /**
     * Count and limit are not compared, so no range applies.
     */
    public static boolean checkState(String name, long seed, int count, int limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState("kyie", 5195134507215127818L, -75349817, 1038239747);
        setContentView(R.layout.junk4_edxki8_lrvtnuk18_activity_jsvyinb3);
    }
}
