/*
 * An Android screen that calls resolveKey with fixed arguments and then inflates its layout.
 */
package junk5.vicrc2.djnvug61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkrxis1Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    resolveKey(0.03881588019184412,-8330272795717641599L,0.680424095689382,true);
	    setContentView(R.layout.junk5_vicrc2_djnvug61_activity_wkrxis1);
	}
	public static float getRatio() {
		  float code =  0.82220757F;
		    return code;
		}
	/**
	 * All four arguments are ignored, and each call returns the same four-letter literal, so the
	 * values passed from onCreate change nothing.
	 */
	public static String resolveKey(double percent, long sum, double sum2, boolean center) {
		String key =  "mlfw";
		return key;
		}
	
}
