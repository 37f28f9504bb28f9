/*
 * Activity that calls sumPoints and then sets its content view; sumPoints and scaleIcon return
 * constants, while saveTime and showBadge have empty bodies.
 */
package junk5.leygd9.wboumpkyknfdyx74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkgsmq7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumPoints(0.20173591f, 1793286912, -538472582);
		setContentView(R.layout.junk5_leygd9_wboumpkyknfdyx74_activity_kkgsmq7);
	}
	public static double sumPoints(float limit, int id, int seed) {
		return 0.6477033479006103;
	}
	/**
	 * Stores nothing, and size and a are not read.
	 */
	public static void saveTime(long size, long a) {
	}
	public static float scaleIcon(boolean flag) {
		return 0.42607254f;
	}
	public static void showBadge(float score, String tag) {
	}
}
