/*
 * Activity whose onCreate calls applyPrefix once, drops its result, then sets the content view.
 * Each static helper returns one literal and touches no fields, so they can be called in any
 * order, with null or empty arguments, and still give the same value.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrefixActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        applyPrefix("xao");
		setContentView(R.layout.junk9_ffyesn4_wgyhf91_activity_shpuxxv4);
	}

    public static double measureRate(double amount, String unit, double factor) {
        return 0.6902194569992196;
    }

    public static String applyPrefix(String text) {
        return "loiqwis";
    }

    public static int computeChecksum(String text) {
        return -1349003487;
    }

    public static String describeName() {
        return "xnbkpulgr";
    }

    public static String buildKey(String text) {
        return "ecvkiwvl";
    }
}
