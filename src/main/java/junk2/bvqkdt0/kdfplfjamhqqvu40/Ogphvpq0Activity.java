/*
 * Inflates one layout for this screen and offers static lookups that return fixed values. onCreate
 * calls labelFor first and ignores the returned string, so no data flows into the view.
 */
package junk2.bvqkdt0.kdfplfjamhqqvu40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogphvpq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(1245437403);
        setContentView(R.layout.junk2_bvqkdt0_kdfplfjamhqqvu40_activity_ogphvpq0);
    }

    public static double weighValue(boolean width, boolean padding, String singular, long right) {
        return 0.809775953489901;
    }

    /**
     * The count argument is never read, so every call yields the same literal string.
     */
    public static String labelFor(int count) {
        return "gkyhkyiefe";
    }

    public static String tagFor(long scale) {
        return "xhwp";
    }

    public static boolean isReady(long margin) {
        return true;
    }
}
