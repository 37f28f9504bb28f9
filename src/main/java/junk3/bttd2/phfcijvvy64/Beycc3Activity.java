/*
 * Shows one layout on creation without calling any of its static helpers, which return fixed
 * values or have empty bodies and keep no state.
 */
package junk3.bttd2.phfcijvvy64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Beycc3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_bttd2_phfcijvvy64_activity_beycc3);
	}
	public static float scoreValue(String delta, float ratio, double items, long offset) {
		return 0.4695127f;
	}
	public static void clearCache() {
	}
	/**
	 * The result stays 0.6444309f even when query is null, since no argument is read.
	 */
	public static float rankItems(String query, int offset, float window, int count) {
		return 0.6444309f;
	}
	public static String joinNames(String flag, String limit, double mode, String index) {
		return "srmbemb";
	}
	public static float sampleScore() {
		return 0.19658637f;
	}
}
