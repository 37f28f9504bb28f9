/*
 * Shows one layout after calling nextToken, whose fixed long result is dropped; the remaining
 * helpers return constants and share no state.
 */
package junk3.bttd2.phfcijvvy64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vonnbi2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextToken();
		setContentView(R.layout.junk3_bttd2_phfcijvvy64_activity_vonnbi2);
	}
	/**
	 * Returns true for any inputs, including a null status.
	 */
	public static boolean isEligible(String status, float threshold, double score, long value) {
		return true;
	}
	public static long nextToken() {
		return 8435183549670124294L;
	}
	public static float weighIndex(int window, long seed) {
		return 0.43497217f;
	}
}
