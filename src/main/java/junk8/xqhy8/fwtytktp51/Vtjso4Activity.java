/*
 * Calls checkFlag with fixed arguments, discards the false it returns, then sets a fixed layout.
 * All five static helpers return constants and never read their parameters.
 */
package junk8.xqhy8.fwtytktp51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtjso4Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		checkFlag(-187399843267382922L, false, 1834888410, 5053519531692488258L);
		setContentView(R.layout.junk8_xqhy8_fwtytktp51_activity_vtjso4);
	}

	/**
	 * Returns false for every input, including the values passed from onCreate.
	 */
	public static boolean checkFlag(long limit, boolean level, int status, long length) {
		return false;
	}

	public static int scoreFor(float level, long tag, long count, float mode) {
		return 912866875;
	}

	public static long startOffset() {
		return -8630113392405397178L;
	}

	public static long keyHash(String digest, long length, double base) {
		return 8311965439243525105L;
	}

	public static String quoteText(int score, String flag, boolean mode, double score_) {
		return "mrbclrxpf";
	}

}
