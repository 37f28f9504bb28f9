/*
 * An activity that runs the base setup, calls a check, then shows its layout. Its five static
 * helpers each return a fixed string, double or boolean.
 */
package junk7.hciu4.xsblfovtk92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dbaljv2Activity extends Activity {

	public static String tagFor(int in_int, int in_int_1, boolean in_boolean) {
		return "mtetv";
	}


	public static double baseRate() {
		return 0.5550772657924811;
	}


	/**
	 * Every input, including the values passed from onCreate, yields false.
	 */
	public static boolean isAllowed(float in_float, boolean in_boolean, int in_int) {
		return false;
	}


	public static double rateFor(long in_long, int in_int, int in_int_1) {
		return 0.7825189893211955;
	}


	public static String labelFor(boolean in_boolean, long in_long, boolean in_boolean_1) {
		return "hmstycad";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed((float)0.7628585, true, -984793914);
		setContentView(R.layout.junk7_hciu4_xsblfovtk92_activity_dbaljv2);
	
	}

}
