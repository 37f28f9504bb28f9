/*
 * Calls a static helper before inflating its layout; the helpers hold no state, two of them do
 * nothing and the other two return fixed values whatever their input.
 */
package junk8.ri6.pdnpeivanjhhe86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbthctj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickValue(0.6715410938341638, true, 0.7888505F, -3157697233003363486L);
		setContentView(R.layout.junk8_ri6_pdnpeivanjhhe86_activity_hbthctj0);
	}

	/**
	 * Empty body: calling it, in any order or any number of times, changes nothing.
	 */
	public static void reset() {
	}

	public static void applyFlag(boolean first, String second) {
	}

	public static float adjustWeight(float first, double second, int third) {
		return 0.1564163F;
	}

	public static float pickValue(double first, boolean second, float third, long fourth) {
		return 0.4246477F;
	}
}
