/*
 * Displays one layout-backed screen; onCreate calls getHeader, ignores the string it returns, and
 * then inflates the layout, with no state kept between calls.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeaderActivity extends Activity {
    /**
     * Has an empty body, so none of its four arguments is read or stored.
     */
    public static void logEntry(int code, String limit, float size, int id) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHeader();

        setContentView(R.layout.junk0_koqepp6_yscfdo97_activity_uysht2);
    }

    public static float computeGain(int active, boolean count) {
        return 0.32001013F;
    }

    public static float computeDamping(float weight) {
        return 0.4416921F;
    }

    public static boolean isVisible() {
        return false;
    }

    /**
     * Returns the same string literal on every call.
     */
    public static String getHeader() {
        return "yshewlqii";
    }
}
