/*
 * Inflates one fixed layout when the activity is created. The static helpers take no account of
 * their arguments, and each returns a constant or does nothing.
 */
package junk8.vo0.gbffguqhhxn9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aithyyvb3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The result is discarded, and isReady gives true for any two doubles, so this call cannot
		// change what follows.
		isReady(0.18283230228139402, 0.06481931221602644);
		setContentView(R.layout.junk8_vo0_gbffguqhhxn9_activity_aithyyvb3);
	}

	public static boolean isReady(double offset, double base) {
		return true;
	}

	public static String buildKey(String symbol, String text, String value) {
		return "mmh";
	}

	public static int pickIndex(String symbol, int status, float weight) {
		return 1925620962;
	}

	public static void logEvent(String text, int offset, long level) {
		return;
	}

	public static void drawScore(float factor) {
		return;
	}

}
