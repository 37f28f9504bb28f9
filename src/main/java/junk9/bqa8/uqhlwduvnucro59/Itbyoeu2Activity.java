/*
 * Calls packTag with fixed arguments and throws away its int, then inflates a fixed layout. The
 * three helpers return constants and ignore their inputs.
 */
package junk9.bqa8.uqhlwduvnucro59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itbyoeu2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		packTag("ydio", 4856436410406381898L, 0.9123345F, -3731540736500283605L);
		setContentView(R.layout.junk9_bqa8_uqhlwduvnucro59_activity_itbyoeu2);
	}

	/**
	 * Returns one fixed double; no ratio is computed from score, tag, step or bias.
	 */
	public static double scaleRatio(long score, float tag, int step, int bias) {
		return 0.40108597010684865;
	}

	public static double timeWeight(float length, long token, long seed) {
		return 0.40593472087541427;
	}

	public static int packTag(String bias, long score, float status, long step) {
		return -175039125;
	}

}
