/*
 * Activity that calls readRatio during onCreate and then sets its layout; readRatio takes no input
 * and the other three helpers ignore theirs, each returning one fixed value.
 */
package junk5.lc1.thrhbd58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtpwiqsg0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk5_lc1_thrhbd58_activity_rtpwiqsg0);
	}
	public static double readRatio() {
		return 0.8907805983799649;
	}
	public static String describeItem(double score, int id, String q) {
		return "stkhrpxdfw";
	}
	public static int calcOffset(double base, String tag, float limit, String ref) {
		return -425585876;
	}
	/**
	 * Gives the same float for every size, scale, factor and ratio.
	 */
	public static float scoreRoute(long size, double scale, double factor, float ratio) {
		return 0.7043845f;
	}
}
