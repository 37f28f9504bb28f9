/*
 * A screen that calls prefix before inflating its layout and drops the string it returns. The
 * helpers ignore their arguments: prefix, suffix and retries return fixed values, and flag always
 * returns true.
 */
package junk1.fegh1.hiawakmierdc63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqwlgk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefix(true, 0.27593562045560804);
		setContentView(R.layout.junk1_fegh1_hiawakmierdc63_activity_oqwlgk5);
	}

	public static int retries(long size, double buffer, int mode) {
		return 927431344;
	}

	public static java.lang.String suffix(double limit, java.lang.String code, long offset) {
		return "flmvb";
	}

	public static java.lang.String prefix(boolean select, double epsilon) {
		return "khv";
	}

	public static boolean flag(long id, boolean enabled) {
		return true;
	}

}
