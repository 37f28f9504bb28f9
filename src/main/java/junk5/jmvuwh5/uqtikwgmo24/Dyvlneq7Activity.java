/*
 * Applies a flag through a static helper, then sets a fixed layout; applyFlag has an empty body,
 * and the four other helpers return literals without reading their arguments, so no state changes.
 */
package junk5.jmvuwh5.uqtikwgmo24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dyvlneq7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dyvlneq7Activity.applyFlag(true);
	    setContentView(R.layout.junk5_jmvuwh5_uqtikwgmo24_activity_dyvlneq7);
    }

	public static String makeKey(long amount, int delta) {
		return "snfankb";
	}

	public static int computeIndex(double score, int threshold) {
		return 462226074;
	}

	public static float deriveRatio(int anchor, long base) {
		return 0.9701759f;
	}

	public static void applyFlag(boolean toggle) {
	}

	/**
	 * Returns the same float whether include is true or false and for any note, null included.
	 */
	public static float scoreText(boolean include, String note) {
		return 0.4126858f;
	}
}
