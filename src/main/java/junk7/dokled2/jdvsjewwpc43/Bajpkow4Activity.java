/*
 * An activity that runs the base setup, calls its one static helper, then inflates its layout. The
 * helper returns the same string for any input.
 */
package junk7.dokled2.jdvsjewwpc43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bajpkow4Activity extends Activity {

	public static String formatLabel(float in_float, String in_String, float in_float_1) {
		return "epo";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel((float)0.20557624, "xnepgf", (float)0.5359119);
		setContentView(R.layout.junk7_dokled2_jdvsjewwpc43_activity_bajpkow4);
	
	}

}
