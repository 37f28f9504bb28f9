/*
 * Sets a fixed layout and then calls tagLabel, discarding its string. Each of the four helpers
 * ignores its parameters and returns a constant.
 */
package junk9.ev2.xecnkxxvxxau106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orovfi1Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk9_ev2_xecnkxxvxxau106_activity_orovfi1);
		tagLabel("rlwtmftlu");
	}

	public static boolean isOpen() {
		return false;
	}

	/**
	 * No span is measured; the same long is returned whatever the four arguments are.
	 */
	public static long spanMillis(double token, float len, float digest, int bias) {
		return -8517438404817679106L;
	}

	public static long seedFrom(boolean score, int length, long level, long step) {
		return -3342186996681687297L;
	}

	public static String tagLabel(String seed) {
		return "bhsvyjegr";
	}

}
