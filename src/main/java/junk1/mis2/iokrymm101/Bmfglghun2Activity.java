/*
 * A screen that calls factor before inflating its layout and ignores the float it returns; factor
 * returns a fixed value for any epsilon and mask, and isMatch always returns false.
 */
package junk1.mis2.iokrymm101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmfglghun2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		factor(0.2541272137895437, 1531413913);
		setContentView(R.layout.junk1_mis2_iokrymm101_activity_bmfglghun2);
	}

	public static boolean isMatch(double weight, java.lang.String index, float factor) {
		return false;
	}

	public static float factor(double epsilon, int mask) {
		return 0.27548403f;
	}

}
