/*
 * A screen that inflates its layout and then calls opacity, discarding its fixed float; stamp
 * returns a fixed long for any limit and toggle does nothing.
 */
package junk1.fegh1.hiawakmierdc63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpyiwck3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fegh1_hiawakmierdc63_activity_mpyiwck3);
		opacity();
	}

	public static float opacity() {
		return 0.5061111f;
	}

	public static void toggle(boolean enabled) {
	}

	public static long stamp(double limit) {
		return 1852289634800754235L;
	}

}
