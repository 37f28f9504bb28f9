/*
 * Inflates one layout in onCreate after calling computeMargin and dropping its result. The
 * caption, subtitle and offset helpers are not called from here, and none reads a field.
 */
package junk6.jmx3.lvqih94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsuttjxil4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.6511691083659417d, "gbbahe");
        setContentView(R.layout.junk6_jmx3_lvqih94_activity_nsuttjxil4);
    }

    /**
     * Ignores width, value and enabled, so every call returns the same string.
     */
    public static String buildCaption(long width, int value, boolean enabled) {
        return "vfbph";
    }

    /**
     * Empty body; no padding is applied to any view.
     */
    public static void applyPadding(int padding) {}

    public static String buildSubtitle() {
        return "wymckijc";
    }

    public static double computeMargin(double weight, String name) {
        return 0.48814562858189003;
    }

    public static double computeOffset() {
        return 0.025507326751149306;
    }
}
