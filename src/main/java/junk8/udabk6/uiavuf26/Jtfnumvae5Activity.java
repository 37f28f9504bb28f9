/*
 * Inflates its layout, then calls countMatches and drops its result; both helpers return constants
 * and ignore their arguments.
 */
package junk8.udabk6.uiavuf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtfnumvae5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_udabk6_uiavuf26_activity_jtfnumvae5);
		countMatches(true, "rtmkrcvk", "iqdtw", 0.613863788851759);
	}

	/**
	 * Compares nothing: the same int comes back for any strings, null included.
	 */
	public static int countMatches(boolean first, String second, String third, double fourth) {
		return 285004015;
	}

	public static long totalOf(int first, long second, boolean third) {
		return -918216062203664288L;
	}
}
