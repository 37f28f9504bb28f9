/*
 * An activity that runs the base setup, calls a factor helper, then shows its layout.
 */
package junk7.eceq7.ydavmqisklosa67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpblpuqyd3Activity extends Activity {

	/**
	 * Like the other two helpers, this returns one constant and reads no argument, so its result
	 * never varies with the input.
	 */
	public static float scoreSample(boolean in_boolean, double in_double) {
		return 0.7474343F;
	}


	public static double weighValue(long in_long, boolean in_boolean, boolean in_boolean_1, boolean in_boolean_2) {
		return 0.02682122519165253;
	}


	public static float tuneFactor(int in_int) {
		return 0.05836284F;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			tuneFactor(381678943);
		setContentView(R.layout.junk7_eceq7_ydavmqisklosa67_activity_bpblpuqyd3);
	
	}

}
