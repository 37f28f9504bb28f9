/*
 * Calls logNote, which returns without writing anything, then inflates a fixed layout.
 * greetingText always returns the same string.
 */
package junk9.bqa8.uqhlwduvnucro59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgpcixh4Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		logNote("eqpjf", 6774451537624594242L, "sxvgixyvd");
		setContentView(R.layout.junk9_bqa8_uqhlwduvnucro59_activity_pgpcixh4);
	}

	public static String greetingText() {
		return "uauli";
	}

	/**
	 * Produces no output, and all three arguments are ignored.
	 */
	public static void logNote(String text, long length, String offset) {
		return;
	}

}
