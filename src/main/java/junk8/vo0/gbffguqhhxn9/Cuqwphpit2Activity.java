/*
 * Sets a fixed layout on creation after calling readWeight, whose result is thrown away. Every
 * helper returns the same constant whatever arguments it receives.
 */
package junk8.vo0.gbffguqhhxn9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cuqwphpit2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		readWeight("xlxspl");
		setContentView(R.layout.junk8_vo0_gbffguqhhxn9_activity_cuqwphpit2);
	}

	public static double measureRatio(float factor, String label) {
		return 0.8412568452680705;
	}

	/**
	 * The boolean argument has no effect, and the same long is returned every time.
	 */
	public static long computeDelay(double value, boolean format) {
		return 6098849478038156180L;
	}

	public static float readWeight(String label) {
		return 0.46748102F;
	}

	public static double blendLevel(float base, String text, float value, float scale) {
		return 0.7425663002789394;
	}

}
