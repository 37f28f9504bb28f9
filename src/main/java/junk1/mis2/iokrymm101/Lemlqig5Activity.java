/*
 * A screen that inflates its layout and then calls index, discarding its result; index and caption
 * return fixed values for any arguments, and skip has an empty body.
 */
package junk1.mis2.iokrymm101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lemlqig5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mis2_iokrymm101_activity_lemlqig5);
		index(-5924357275700896505L, true, "wuxdcjlsm");
	}

	public static java.lang.String caption(float buffer, long flags) {
		return "yfdu";
	}

	public static int index(long size, boolean enabled, java.lang.String owner) {
		return -1169616981;
	}

	public static void skip(int refresh) {
	}

}
