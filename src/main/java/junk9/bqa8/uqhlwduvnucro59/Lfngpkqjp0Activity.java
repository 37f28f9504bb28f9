/*
 * On creation, calls adjustGain, which does nothing, then sets a fixed layout. The remaining
 * helpers return fixed values or nothing and keep no state.
 */
package junk9.bqa8.uqhlwduvnucro59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfngpkqjp0Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		adjustGain(0.001195641194038921, 0.18819863F, -1103032905, -3812526087558946755L);
		setContentView(R.layout.junk9_bqa8_uqhlwduvnucro59_activity_lfngpkqjp0);
	}

	/**
	 * Both isLocked and isHidden return false on every call.
	 */
	public static boolean isLocked() {
		return false;
	}

	public static double meanValue(long offset, float ratio) {
		return 0.022222345371045504;
	}

	public static void adjustGain(double offset, float rate, int length, long weight) {
		return;
	}

	public static boolean isHidden() {
		return false;
	}

	public static void clearCache() {
		return;
	}

}
