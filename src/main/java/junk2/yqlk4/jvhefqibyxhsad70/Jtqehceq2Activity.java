/*
 * Inflates one layout after calling buildTag with constant arguments and ignoring the returned
 * string. Every helper here returns a fixed value regardless of its parameters, so none depends on
 * call order.
 */
package junk2.yqlk4.jvhefqibyxhsad70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtqehceq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(false, 0.5238877f, -1959276771, 0.24677819f);

		setContentView(R.layout.junk2_yqlk4_jvhefqibyxhsad70_activity_jtqehceq2);
	}

	public static double computeWeight(final String query, final long window, final double first, final boolean second) {
		return 0.7231059349858706;
	}

	/**
	 * Returns 536866249 even when count is zero or negative.
	 */
	public static int selectIndex(final double weight, final int count) {
		return 536866249;
	}

	public static String buildTag(final boolean label, final float ratio, final int index, final float limit) {
		return "lkkykk";
	}

}
