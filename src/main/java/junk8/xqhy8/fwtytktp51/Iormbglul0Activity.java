/*
 * On creation, calls labelFor and ignores its returned string, then inflates a fixed layout. Each
 * of the five static helpers ignores its arguments and yields a constant.
 */
package junk8.xqhy8.fwtytktp51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iormbglul0Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		labelFor(0.9531345F, 0.5972076244879411, "jjks");
		setContentView(R.layout.junk8_xqhy8_fwtytktp51_activity_iormbglul0);
	}

	/**
	 * Returns a fixed negative int that is not derived from any collection.
	 */
	public static int lastIndex() {
		return -1328587203;
	}

	public static long mixSeed(boolean token, double base, boolean flag) {
		return -8255874533559872286L;
	}

	public static int rankOf(boolean seed, String base, String len) {
		return -1446737446;
	}

	public static int packCount(double length, String base, long level, long step) {
		return -204012275;
	}

	public static String labelFor(float bias, double weight, String text) {
		return "oqofg";
	}

}
