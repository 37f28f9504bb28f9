/*
 * Inflates a fixed layout and then calls applyFlags. applyFlags and resetState have empty bodies,
 * and isInRange always returns false.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Page7Activity extends Activity {

	public static void applyFlags(float distance, int total, boolean isEnabled) {}

    public static boolean isInRange(double score, double total) {
        return false;
    }

    public static void resetState(float distance, String tag) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_skc1_ryyewviciqyb100_activity_dafxmggf7);
        // Has no effect, because applyFlags ignores these arguments and does nothing.
        applyFlags(0.93894154F, -1378907048, false);
	}
}
