/*
 * Activity whose onCreate only inflates its layout; it also offers a static parser helper.
 */
package junk9.ih8.lxrtf14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntqvnfc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ih8_lxrtf14_activity_ntqvnfc4);
		
	}
	
	/**
	 * Returns a fixed float; scale is never read, so null causes no error.
	 */
	public static float parseScale(String scale) {
		return 0.1793074f;
	}

}
