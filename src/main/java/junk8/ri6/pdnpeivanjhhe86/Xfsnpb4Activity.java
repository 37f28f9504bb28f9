/*
 * Calls a static helper before inflating its layout; the three helpers ignore their arguments and
 * return constants.
 */
package junk8.ri6.pdnpeivanjhhe86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfsnpb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleDuration(-7807859700506207200L);
		setContentView(R.layout.junk8_ri6_pdnpeivanjhhe86_activity_xfsnpb4);
	}

	public static float scaleDuration(long first) {
		return 0.85957026F;
	}

	public static float weighAmount(int first, double second) {
		return 0.44314188F;
	}

	/**
	 * False for every double, NaN and infinities too.
	 */
	public static boolean isEnabled(double first) {
		return false;
	}
}
