/*
 * Calls measureDelay, whose fixed long result is dropped, then inflates the activity's layout.
 */
package junk8.sd4.ntmaylqk8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhebkyts4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDelay(false);
		setContentView(R.layout.junk8_sd4_ntmaylqk8_activity_rhebkyts4);
	}

	/**
	 * Returns one constant whether the flag is true or false.
	 */
	public static long measureDelay(boolean first) {
		return -3292742077226258773L;
	}
}
