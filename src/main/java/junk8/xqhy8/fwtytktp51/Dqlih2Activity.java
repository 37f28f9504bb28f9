/*
 * Inflates a fixed layout on creation and calls no helper. The static methods return fixed values
 * and read none of their arguments.
 */
package junk8.xqhy8.fwtytktp51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqlih2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk8_xqhy8_fwtytktp51_activity_dqlih2);
	}

	public static long baseOffset() {
		return -4231842774328596613L;
	}

	public static String describeMode(int token, boolean len) {
		return "ybfyijla";
	}

	/**
	 * Returns true on every call.
	 */
	public static boolean isEnabled() {
		return true;
	}

	public static int sumCodes(int value, String text) {
		return -1380172816;
	}

}
