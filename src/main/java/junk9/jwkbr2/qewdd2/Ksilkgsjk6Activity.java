/*
 * Activity that calls a static stamp helper before inflating its layout; it also defines a delay
 * helper with a different signature.
 */
package junk9.jwkbr2.qewdd2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksilkgsjk6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp( false);
		setContentView(R.layout.junk9_jwkbr2_qewdd2_activity_ksilkgsjk6);
	}
	
	public static long computeDelay(boolean flipped, String size, int count) {
		return -6794216253771603304l;
	}
	
	/**
	 * flipped does not affect the result; the same value comes back on every call.
	 */
	public static long computeStamp(boolean flipped) {
		return 5466630170667575388l;
	}
}
