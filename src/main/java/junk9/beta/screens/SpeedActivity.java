/*
 * Activity that calls computeSpeed with a literal distance, stamp and scale before setting its
 * layout. computeSpeed returns the same double for all inputs, so a zero or negative scale changes
 * nothing.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpeedActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeSpeed(0.7794787f, 7998028654210743703L, 0.19290888f);
		setContentView(R.layout.junk9_gdbbl0_lkvwcrqhxgv77_activity_lsfly3);
	}

    public static double computeSpeed(float distance, long stamp, float scale) {
        return 0.38402732149237684;
    }
}
