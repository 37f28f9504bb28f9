/*
 * Calls ratioForFlag before inflating its layout; the three helpers return fixed values and read
 * none of their arguments.
 */
package junk8.udabk6.uiavuf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Moiarpbby7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioForFlag(false);
		setContentView(R.layout.junk8_udabk6_uiavuf26_activity_moiarpbby7);
	}

	public static float ratioForFlag(boolean first) {
		return 0.4062009F;
	}

	/**
	 * Same long for any strings and int; none of the inputs is read.
	 */
	public static long hashKey(String first, int second, String third, String fourth) {
		return -3329938938185851615L;
	}

	public static float scaleOf(int first) {
		return 0.83828384F;
	}
}
