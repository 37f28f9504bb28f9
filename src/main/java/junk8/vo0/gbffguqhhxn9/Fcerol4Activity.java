/*
 * On creation, calls sampleRate and then inflates a fixed layout. The three static helpers ignore
 * their inputs and return constants.
 */
package junk8.vo0.gbffguqhhxn9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcerol4Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		sampleRate(true, -1214626629, "xqxdx");
		setContentView(R.layout.junk8_vo0_gbffguqhhxn9_activity_fcerol4);
	}

	public static int mixIndex(int level, int index, String text) {
		return -824534805;
	}

	/**
	 * Takes no arguments and reads no clock; it returns one fixed long.
	 */
	public static long currentTicks() {
		return -4180636877171105398L;
	}

	public static double sampleRate(boolean state, int token, String value) {
		return 0.30570192932851414;
	}

}
