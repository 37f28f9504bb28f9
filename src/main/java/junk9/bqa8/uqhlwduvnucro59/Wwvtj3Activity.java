/*
 * Calls isActive and ignores its true result, then sets a fixed layout. Each helper returns a
 * constant without reading its arguments.
 */
package junk9.bqa8.uqhlwduvnucro59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwvtj3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		isActive();
		setContentView(R.layout.junk9_bqa8_uqhlwduvnucro59_activity_wwvtj3);
	}

	public static double weightFor(int value) {
		return 0.2090495175672955;
	}

	public static boolean isActive() {
		return true;
	}

	public static String buildPath(String offset, long seed) {
		return "iyebmenco";
	}

	/**
	 * Returns true for any scale and token.
	 */
	public static boolean checkGate(double scale, long token) {
		return true;
	}

}
