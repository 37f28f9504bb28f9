/*
 * Inflates one layout on creation and calls none of its static helpers. Each helper returns one
 * literal and reads none of its parameters.
 */
package junk2.giqb7.sdyybp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvatuo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_giqb7_sdyybp31_activity_cvatuo0);
    }

    public static double rateOf(boolean height) {
        return 0.3951530944415622;
    }

    public static float weightOf(float scale, int depth) {
        return (float) 0.93655556;
    }

    public static double ratioOf(float width, boolean depth, float padding) {
        return 0.23314936041831968;
    }

    /**
     * Accepts a null padding string and any scale or width, since none of them is used to produce
     * the returned long.
     */
    public static long tokenOf(String padding, long scale, int width) {
        return 1415432124298910444L;
    }
}
