/*
 * An activity that runs the base setup and inflates its layout, then calls a scoring helper. Its
 * five static helpers each return a constant or nothing.
 */
package junk7.hciu4.xsblfovtk92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnnrni4Activity extends Activity {

	public static double scoreEntry(boolean in_boolean, String in_String, float in_float, double in_double) {
		return 0.1965972197709972;
	}


	public static int countSteps(float in_float, float in_float_1) {
		return 1984831920;
	}


	public static int mixLevel(float in_float, float in_float_1, int in_int) {
		return -1964458036;
	}


	public static void logPair(long in_long, long in_long_1){
		return;
	}


	public static String captionFor(long in_long) {
		return "kns";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hciu4_xsblfovtk92_activity_nnnrni4);
	
			// This call comes after setContentView, so the view already exists, though the helper
			// touches no view.
			scoreEntry(true, "vujtnv", (float)0.61164254, 0.07378285327994794);
	}

}
