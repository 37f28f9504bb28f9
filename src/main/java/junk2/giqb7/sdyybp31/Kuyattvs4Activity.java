/*
 * Calls ceilingValue and ignores its float, then inflates this screen's layout. Each remaining
 * helper either has an empty body or returns one fixed value, so none keeps state.
 */
package junk2.giqb7.sdyybp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kuyattvs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ceilingValue();
        setContentView(R.layout.junk2_giqb7_sdyybp31_activity_kuyattvs4);
    }

    public static float ceilingValue() {
        return (float) 0.11811477;
    }

    /**
     * The body is empty, so no field or state is touched by any call.
     */
    public static void resetState(long margin, String width, int padding, int bottom) {}

    public static void logEvent(String width, boolean behavior, boolean depth) {}

    /**
     * Returns false for every input, null strings included.
     */
    public static boolean isEligible(float behavior, String padding, double margin, double left) {
        return false;
    }

    public static long idFor(int margin, long height) {
        return 8182496810050739156L;
    }
}
