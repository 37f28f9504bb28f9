/*
 * Inflates one layout after calling scaleDelay and dropping its long result; every helper here is
 * stateless and ignores any arguments.
 */
package junk3.bttd2.phfcijvvy64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxbikher0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleDelay(0.13086867443923555);
		setContentView(R.layout.junk3_bttd2_phfcijvvy64_activity_lxbikher0);
	}
	public static int countRetries() {
		return -1386213962;
	}
	public static long scaleDelay(double value) {
		return 499999023083123501L;
	}
	/**
	 * Empty body, so it resets nothing.
	 */
	public static void resetState() {
	}
}
