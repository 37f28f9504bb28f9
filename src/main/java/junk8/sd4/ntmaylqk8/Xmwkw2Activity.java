/*
 * Calls a label helper and drops its result, then inflates its layout; both helpers return fixed
 * values.
 */
package junk8.sd4.ntmaylqk8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmwkw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel("fdkg", false, "xeqqjxij");
		setContentView(R.layout.junk8_sd4_ntmaylqk8_activity_xmwkw2);
	}

	public static float readWeight() {
		return 0.3695441F;
	}

	/**
	 * Ignores both strings, even null, and the flag.
	 */
	public static String buildLabel(String first, boolean second, String third) {
		return "vvrmdxc";
	}
}
