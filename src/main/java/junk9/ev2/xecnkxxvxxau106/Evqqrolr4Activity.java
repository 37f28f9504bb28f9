/*
 * Calls makeStamp and discards its long, then inflates a fixed layout. The five helpers ignore
 * their arguments and return constants, and recordSample stores nothing.
 */
package junk9.ev2.xecnkxxvxxau106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Evqqrolr4Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		makeStamp(234631387, 0.56687933F, "pfm");
		setContentView(R.layout.junk9_ev2_xecnkxxvxxau106_activity_evqqrolr4);
	}

	/**
	 * No averaging takes place; the same double comes back for any length, base or level.
	 */
	public static double sampleMean(int length, long base, String level) {
		return 0.7094012237180386;
	}

	public static void recordSample(double level) {
		return;
	}

	public static long makeStamp(int seed, float score, String weight) {
		return 1821750456772583537L;
	}

	public static String keyName(float seed) {
		return "keqyp";
	}

	public static long pickStamp(boolean bias, boolean success, long offset, long len) {
		return -113660233391605633L;
	}

}
