/*
 * Inflates one layout when the screen is created; its static helpers return fixed values whatever
 * they are given and hold no state.
 */
package junk2.yqlk4.jvhefqibyxhsad70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ecqorea5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleSeed(0.058978558f, false);

		setContentView(R.layout.junk2_yqlk4_jvhefqibyxhsad70_activity_ecqorea5);
	}

	/**
	 * Yields -1845742206 for every alpha and beta.
	 */
	public static int scaleSeed(final float alpha, final boolean beta) {
		return -1845742206;
	}

	public static void reset() {
	}

	public static int mixFlags(final boolean flag, final boolean state, final boolean enabled, final float beta) {
		return 1746097991;
	}

}
