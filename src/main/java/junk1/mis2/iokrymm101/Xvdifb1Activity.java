/*
 * A screen that calls mix, discards the fixed double it returns for any mask, factor, flags and
 * size, and then inflates its layout.
 */
package junk1.mis2.iokrymm101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvdifb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mix(0.4178449f, 414262108, 0.16689873f, 0.6730013f);
		setContentView(R.layout.junk1_mis2_iokrymm101_activity_xvdifb1);
	}

	public static double mix(float mask, int factor, float flags, float size) {
		return 0.5683230283449328;
	}

}
