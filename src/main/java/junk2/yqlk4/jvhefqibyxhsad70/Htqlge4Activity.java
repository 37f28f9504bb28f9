/*
 * Creates a screen from one layout. Before that, computeRatio runs with a constant flag; like the
 * other helpers, it returns a fixed number and keeps no state.
 */
package junk2.yqlk4.jvhefqibyxhsad70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Htqlge4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(true);

		setContentView(R.layout.junk2_yqlk4_jvhefqibyxhsad70_activity_htqlge4);
	}

	public static long mixTotal(final double state, final String token, final long index) {
		return 4124065435519970216L;
	}

	/**
	 * Always true; it checks nothing.
	 */
	public static boolean isReady() {
		return true;
	}

	public static double computeRatio(final boolean state) {
		return 0.5252929357629886;
	}

}
