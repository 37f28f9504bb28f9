/*
 * Calls loadRate and discards the float, then sets a fixed layout. The other helpers return fixed
 * strings whatever numbers or text they are given.
 */
package junk8.xqhy8.fwtytktp51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jfdagekfw1Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		loadRate();
		setContentView(R.layout.junk8_xqhy8_fwtytktp51_activity_jfdagekfw1);
	}

	public static float loadRate() {
		return 0.33508968F;
	}

	public static String chooseLabel(double token, int value, double digest, long count) {
		return "lmjkpk";
	}

	public static String tagFor(long level, String seed) {
		return "kwl";
	}

	/**
	 * Neither threshold nor limit is used, and the text is not wrapped or truncated.
	 */
	public static String wrapText(float threshold, int limit) {
		return "iwhlbxhkf";
	}

}
