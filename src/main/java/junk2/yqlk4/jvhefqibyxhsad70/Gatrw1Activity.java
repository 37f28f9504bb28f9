/*
 * Inflates one layout on creation after calling buildLabel, whose string result is dropped; the
 * other static helpers each return a constant and share no state.
 */
package junk2.yqlk4.jvhefqibyxhsad70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gatrw1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first, because Android requires it before the activity does
		// its own setup.
		super.onCreate(savedInstanceState);
		buildLabel();

		setContentView(R.layout.junk2_yqlk4_jvhefqibyxhsad70_activity_gatrw1);
	}

	public static float scaleRatio(final long score) {
		return 0.9323707F;
	}

	public static float blendWeight(final double total, final double limit, final long step) {
		return 0.06223482F;
	}

	public static long pickTimestamp(final boolean alpha, final double beta, final boolean enabled) {
		return -6469966976270844123L;
	}

	public static double measureAngle(final long count, final int index, final int length) {
		return 0.18517577944604457;
	}

	public static String buildLabel() {
		return "xhaycoao";
	}

}
