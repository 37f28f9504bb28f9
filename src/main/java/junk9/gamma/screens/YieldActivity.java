/*
 * Activity that calls computeYield with literal arguments before setting its layout. computeYield
 * returns the same double for any rate, count or extra, since it never combines them.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class YieldActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeYield(0.4684572099121319, 1465401517, 414628108);
		setContentView(R.layout.junk9_if4_grbdkpkmuj72_activity_uwdnlbcm3);
	}

    public static double computeYield(double rate, int count, int extra) {
        return 0.33270251288162944;
    }
}
