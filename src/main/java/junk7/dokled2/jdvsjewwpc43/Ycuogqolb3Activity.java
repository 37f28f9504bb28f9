/*
 * An activity that runs the base setup and shows its layout before calling a helper. Its three
 * static helpers each return a constant for any input.
 */
package junk7.dokled2.jdvsjewwpc43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycuogqolb3Activity extends Activity {

	public static String describeLevel(float in_float) {
		return "sjkolv";
	}


	public static float pickRatio(boolean in_boolean, long in_long) {
		return (float)0.1971646;
	}


	public static boolean checkAccess(double in_double, String in_String) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_dokled2_jdvsjewwpc43_activity_ycuogqolb3);
	
		// Runs after the layout is set; the helper reads neither argument and returns the same
		// float.
		pickRatio(true, -6880729186840281686L);
	}

}
