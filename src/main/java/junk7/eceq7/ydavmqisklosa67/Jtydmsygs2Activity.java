/*
 * An activity that runs the base setup, calls a summing helper, then shows its layout.
 */
package junk7.eceq7.ydavmqisklosa67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtydmsygs2Activity extends Activity {

	/**
	 * The argument is not read: an input of 4.0 gets the same constant as any other value.
	 */
	public static double computeHalf(double in_double) {
		return 0.22836224792898507;
	}


	public static int sumValues(float in_float, double in_double) {
		return 864754393;
	}


	public static int mixCount(long in_long, boolean in_boolean, String in_String) {
		return 231701270;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumValues((float)0.5755631, 0.7871772797823741);
		setContentView(R.layout.junk7_eceq7_ydavmqisklosa67_activity_jtydmsygs2);
	
	}

}
