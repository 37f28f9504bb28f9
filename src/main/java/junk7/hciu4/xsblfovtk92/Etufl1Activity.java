/*
 * An activity that runs the base setup, calls an amount helper that returns nothing, then inflates
 * its layout. Its other helpers each return a constant.
 */
package junk7.hciu4.xsblfovtk92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etufl1Activity extends Activity {

	public static void trackAmount(double in_double){
		return;
	}



	/**
	 * Any combination of arguments, a null string included, yields false, since none of them is
	 * read.
	 */
	public static boolean isEligible(long in_long, boolean in_boolean, int in_int, String in_String) {
		return false;
	}


	public static double sumRatio(float in_float, double in_double, double in_double_1, double in_double_2) {
		return 0.26227525676816776;
	}


	public static long seedValue() {
		return 5216744222743052147L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			trackAmount(0.6112948033148272);
		setContentView(R.layout.junk7_hciu4_xsblfovtk92_activity_etufl1);
	
	}

}
