/*
 * A screen that calls tick, whose body is empty, and then inflates its layout; name and token
 * return fixed values that do not depend on the state, mode, note, limit or code passed in.
 */
package junk1.mis2.iokrymm101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwimvehxl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tick(0.6352101f);
		setContentView(R.layout.junk1_mis2_iokrymm101_activity_bwimvehxl3);
	}

	public static java.lang.String name(boolean state) {
		return "vklx";
	}

	public static void tick(float mode) {
	}

	public static long token(java.lang.String mode, java.lang.String note, double limit, java.lang.String code) {
		return -8998495052502284095L;
	}

}
