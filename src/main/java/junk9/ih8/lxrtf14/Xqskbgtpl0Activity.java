/*
 * Activity that inflates its layout and then calls validate once; five static helpers return fixed
 * results that do not depend on their arguments.
 */
package junk9.ih8.lxrtf14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqskbgtpl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ih8_lxrtf14_activity_xqskbgtpl0);
		// Called after setContentView, so the layout is already in place when it runs.
		validate(0.8668290433861064, "aek", 0.7418203f);
	}

	public static boolean isExpired(long timeMillis) {
		return false;
	}

	public static long computeToken(boolean flipped, float amount, long timeMillis) {
		return 5129633059346040338L;
	}

	public static int getRetryCount() {
		return 1992168874;
	}

	public static boolean isInRange(long seed, long timeMillis) {
		return false;
	}

	/**
	 * Returns true for any argument, size or factor, including a null size.
	 */
	public static boolean validate(double argument, String size, float factor) {
		return true;
	}
}
