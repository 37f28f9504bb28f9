/*
 * Calls resetCounters, which has an empty body, then inflates one layout. The other static helpers
 * return constants or do nothing and keep no state.
 */
package junk3.fjp2.grycqfarccrnm76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cohmui4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounters();
		setContentView(R.layout.junk3_fjp2_grycqfarccrnm76_activity_cohmui4);
	}
	public static void resetCounters() {
	}
	/**
	 * True for every weight, NaN included.
	 */
	public static boolean isExpired(double weight) {
		return true;
	}
	public static void appendRecord(long limit, String token, boolean first) {
	}
	public static double toRatio(double index, long alpha) {
		return 0.5065230483757475;
	}
}
