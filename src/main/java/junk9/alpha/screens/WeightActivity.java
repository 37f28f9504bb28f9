/*
 * Activity that calls readWeight before inflating its layout. readWeight and computeOffset each
 * return a fixed float, and computeOffset gives the same value for any delay, label or count, a
 * null label included.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readWeight();
		setContentView(R.layout.junk9_ffyesn4_wgyhf91_activity_gdltls0);
	}

    public static float readWeight() {
        return 0.17708826f;
    }

    public static float computeOffset(long delay, String label, int count) {
        return 0.7319679f;
    }
}
