/*
 * Calls tagName and ignores its string result, then sets a fixed layout. The helpers return
 * constants or do nothing, and they read none of their arguments.
 */
package junk9.ev2.xecnkxxvxxau106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfder0Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		tagName(false, 0.2623946F);
		setContentView(R.layout.junk9_ev2_xecnkxxvxxau106_activity_xfder0);
	}

	public static double weightScale(long digest, boolean offset) {
		return 0.23588571780509326;
	}

	public static String summarize(double threshold, double seed, boolean limit, String len) {
		return "irnlatb";
	}

	/**
	 * Holds no state to reset, and the method returns at once.
	 */
	public static void resetState() {
		return;
	}

	public static String tagName(boolean digest, float seed) {
		return "wuv";
	}

	public static double ratioOf(String seed, float weight, boolean status, long score) {
		return 0.6181743404169308;
	}

}
