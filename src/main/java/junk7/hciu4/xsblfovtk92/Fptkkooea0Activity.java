/*
 * An activity that runs the base setup, calls a bit-count helper, then shows its layout. Its five
 * static helpers each return one fixed value.
 */
package junk7.hciu4.xsblfovtk92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fptkkooea0Activity extends Activity {

	public static int countBits(double in_double) {
		return -1066543645;
	}


	public static int pickIndex(boolean in_boolean, double in_double) {
		return 809473996;
	}


	/**
	 * Nothing is clamped here: bounds of 0 and 10 still give the same negative int.
	 */
	public static int clampRange(float in_float, int in_int, int in_int_1) {
		return -717115463;
	}


	public static long generateId(String in_String, float in_float, double in_double) {
		return 8463563458732375911L;
	}


	public static float blendWeight(long in_long, long in_long_1) {
		return (float)0.79176635;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			countBits(0.39884418281822887);
		setContentView(R.layout.junk7_hciu4_xsblfovtk92_activity_fptkkooea0);
	
	}

}
