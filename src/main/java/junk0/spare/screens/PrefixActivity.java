/*
 * Screen that evaluates getPrefix once during creation, throws away the string, and sets its
 * layout. getBias, getSuffix, getGain, getPrefix and getInterval each return a fixed value, so the
 * prefix, rate, limit and length parameters never alter a result.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrefixActivity extends Activity {

	public static double getBias(boolean negative, float minRate, String prefix,
			float factor) {
		return 0.614991997482779;
	}

	public static String getSuffix(double limit, int minLevel, String prefix) {
		return "cmtf";
	}

	public static float getGain(float threshold, double limit) {
		return (float) 0.7526538;
	}

	public static String getPrefix(String candidate, double steepness) {
		return "laahyg";
	}

	public static long getInterval(float rate, int minLength, int maxLength) {
		return 3675348591289608041L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing a different candidate or steepness returns the same string.
		getPrefix("cuq", 0.5707649491791639);
		setContentView(R.layout.junk0_hbn0_yjahxhfhin47_activity_gcgmu3);
	}
}
