/*
 * An activity whose onCreate only runs the base setup and inflates its layout. Its three helpers
 * each ignore their inputs and return a fixed boolean, double or string.
 */
package junk7.hciu4.xsblfovtk92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqncvn3Activity extends Activity {

	public static boolean isVisible(float in_float, double in_double) {
		return false;
	}


	public static double weighText(String in_String, double in_double) {
		return 0.8021216259822701;
	}


	public static String readCaption() {
		return "olpamoyiv";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hciu4_xsblfovtk92_activity_pqncvn3);
	
	}

}
