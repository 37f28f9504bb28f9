/*
 * Activity that, when created, calls a static helper, drops its result, and then sets its layout;
 * every static method here ignores its arguments and returns a fixed value.
 */
package junk9.vt2.tmysb90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gvhwomwtq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings("lahufxwpsn", true, "gsrydl", -8391083913201423532L);
		setContentView(R.layout.junk9_vt2_tmysb90_activity_gvhwomwtq2);
	}
	
	/**
	 * Returns the same constant for any input, so the call in onCreate has no effect on state.
	 */
	public static int applySettings(String text, boolean flag, String extra, long number) {return -1893291095;}
	public static String getLabel(boolean flag, long first, int count, long second) {return "lnxrhcnpn";}
	public static int getBuildNumber() {return 2023822987;}

}
