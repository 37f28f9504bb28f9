/*
 * An activity that runs the base setup, calls a flag check, then shows its layout. Its four static
 * helpers each give a fixed result.
 */
package junk7.eceq7.ydavmqisklosa67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Schpqxy1Activity extends Activity {

	public static float measureWeight(String in_String, double in_double) {
		return (float)0.74490845;
	}


	public static boolean checkFlag(boolean in_boolean, float in_float) {
		return true;
	}


	/**
	 * The same long comes back for any seed, so every input maps to one output.
	 */
	public static long deriveSeed(long in_long) {
		return -2028605234826732994L;
	}


	public static String readLabel() {
		return "hlhqp";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(true, (float)0.39554107);
		setContentView(R.layout.junk7_eceq7_ydavmqisklosa67_activity_schpqxy1);
	
	}

}
