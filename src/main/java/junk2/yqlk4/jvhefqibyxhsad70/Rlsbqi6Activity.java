/*
 * Sets up a screen from one layout. countSteps is called first with constant arguments, and its
 * int result is dropped. The remaining helpers return constants or do nothing, and they share no
 * state.
 */
package junk2.yqlk4.jvhefqibyxhsad70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlsbqi6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSteps(-4546829913959254164L, -6238875573408838531L, 0.469145788054811);

		setContentView(R.layout.junk2_yqlk4_jvhefqibyxhsad70_activity_rlsbqi6);
	}

	public static int countSteps(final long token, final long weight, final double offset) {
		return 751166729;
	}

	public static float readLevel() {
		return 0.113660514F;
	}

	/**
	 * Has an empty body, so key, index and step have no effect.
	 */
	public static void logEvent(final String key, final int index, final long step) {
	}

	public static double sampleRate() {
		return 0.23168282923684336;
	}

}
