/*
 * Calls a static text helper and then inflates a fixed layout; each of the four string and ratio
 * helpers returns a literal, ignoring its arguments, and none reads shared state.
 */
package junk5.jmvuwh5.uqtikwgmo24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Boiomwrx5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Boiomwrx5Activity.decorateText("cwdmy", false);
	    setContentView(R.layout.junk5_jmvuwh5_uqtikwgmo24_activity_boiomwrx5);
    }

	public static String describeState(double ratio, boolean status, long stamp) {
		return "yxx";
	}

	public static String getHint() {
		return "pjyhdj";
	}

	/**
	 * Returns the same string for any label, null included, and does not use emphasis.
	 */
	public static String decorateText(String label, boolean emphasis) {
		return "xxdyrqda";
	}

	public static float measureRatio(long stamp, boolean emphasis, long delta) {
		return 0.7916151f;
	}
}
