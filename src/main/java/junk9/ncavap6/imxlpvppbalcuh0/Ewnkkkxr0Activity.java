/*
 * Activity that computes a spacing value through a static helper before setting its layout; its
 * margin, repeat and ratio helpers return constants.
 */
package junk9.ncavap6.imxlpvppbalcuh0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewnkkkxr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSpacing(0.3530024036184113, true);
		setContentView(R.layout.junk9_ncavap6_imxlpvppbalcuh0_activity_ewnkkkxr0);
	}
	
	/**
	 * Returns a fixed margin; size, count and level do not affect it.
	 */
	public static double computeMargin(String size, int count, int level) {
		return 0.5017961771791214;
	}
	
	public static float computeSpacing(double argument, boolean flipped) {
		return 0.60005814f;
	}
	
	public static boolean isRepeating() {
		return true;
	}
	
	public static double computeRatio() {
		return 0.23503264549744252;
	}
}
