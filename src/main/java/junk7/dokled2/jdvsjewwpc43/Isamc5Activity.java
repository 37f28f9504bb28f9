/*
 * An activity whose creation runs the base setup, calls one of its three static helpers and shows
 * its layout.
 */
package junk7.dokled2.jdvsjewwpc43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Isamc5Activity extends Activity {

	/**
	 * No argument is read, so every input gives the same long.
	 */
	public static long computeTimestamp(long in_long, String in_String, int in_int) {
		return 3519326713110446644L;
	}


	public static int parseCount(String in_String) {
		return -487902485;
	}


	public static int scaleValue(double in_double, float in_float, double in_double_1) {
		return 476248523;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this super call in onCreate.
		super.onCreate(savedInstanceState);
		scaleValue(0.7743626427806013, (float)0.2258532, 0.299355102164525);
		setContentView(R.layout.junk7_dokled2_jdvsjewwpc43_activity_isamc5);
	
	}

}
