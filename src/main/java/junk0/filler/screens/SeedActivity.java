/*
 * Screen that calls getSeed once at creation, ignores the returned long, then inflates its layout.
 * getSeed, computeScore, getTag and getOffset each return a fixed value whatever their arguments,
 * and applyConfig has an empty body.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {

	public static long getSeed(int id, float index, double offset,
			long reference) {
		return 8040504205588112243L;
	}

	public static double computeScore(double limit, boolean inclusive,
			double center) {
		return 0.7299459359665815;
	}

	public static String getTag(float step) {
		return "oalocuxrs";
	}

	public static void applyConfig(int levels, boolean inclusive, long limit,
			float scale) {
	}

	public static long getOffset(boolean round, long max, int min) {
		return 726285417254506324L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// None of the four arguments reaches the result; getSeed hands back the same long on every
		// call.
		getSeed(-1455812142, (float) 0.3209027, 0.6584114650804213,
				-896705039182907466L);
		setContentView(R.layout.junk0_cm5_vjjjcnjm75_activity_lnjpas2);
	}
}
