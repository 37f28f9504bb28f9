/*
 * Inflates one layout after calling fetchWindow and dropping its long result. All four helpers
 * return constants and hold no state, so call order does not matter.
 */
package junk3.fjp2.grycqfarccrnm76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmrqq3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchWindow(false);
		setContentView(R.layout.junk3_fjp2_grycqfarccrnm76_activity_lmrqq3);
	}
	public static float getScale(double enabled, boolean first, int flag) {
		return 0.56345516F;
	}
	public static long fetchWindow(boolean label) {
		return 360139571696629595L;
	}
	/**
	 * Returns 0.71251893F on every call.
	 */
	public static float readFactor() {
		return 0.71251893F;
	}
	public static double computeOffset(float token, boolean first, boolean key) {
		return 0.16215824592097627;
	}
}
