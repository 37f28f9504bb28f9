/*
 * An activity that runs the base setup, calls a readiness check that is always true, then inflates
 * its layout.
 */
package junk7.eceq7.ydavmqisklosa67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvegevu5Activity extends Activity {

	public static boolean isReady() {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk7_eceq7_ydavmqisklosa67_activity_bvegevu5);
	
	}

}
