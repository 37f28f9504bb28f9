/*
 * The onCreate method only runs the base setup and inflates the layout. The three static helpers
 * each ignore their arguments and return a constant or nothing.
 */
package junk7.eceq7.ydavmqisklosa67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Boedyirh4Activity extends Activity {

	public static void notifyProgress(int in_int) {
		return;
	}
	

	public static double sampleRate(float in_float, boolean in_boolean, double in_double) {
		return 0.323308908057949;
	}


	public static String readTitle() {
		return "qhhgnemejl";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_eceq7_ydavmqisklosa67_activity_boedyirh4);
	
	}

}
