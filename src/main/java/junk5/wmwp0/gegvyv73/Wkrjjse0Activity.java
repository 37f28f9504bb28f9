/*
 * An Android screen that calls getBatchSize and then inflates its layout. getBatchSize, getFactor
 * and getDelta each return a hard-coded value and read no field or other helper.
 */
package junk5.wmwp0.gegvyv73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkrjjse0Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getBatchSize();
	    setContentView(R.layout.junk5_wmwp0_gegvyv73_activity_wkrjjse0);
	}
	/**
	 * None of the four parameters is used, so the same float comes back for every call.
	 */
	public static float getFactor(double threshold, float desc, long id, float offset) {
		float level =  0.51669145F;
		return level;
		}
	public static int getBatchSize() {
		int limit =  1825576461;
		return limit;
		}
	public static double getDelta() {
		 double level=  0.037636590246824864;
		return level;
		}
}
