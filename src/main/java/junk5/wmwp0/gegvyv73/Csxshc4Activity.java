/*
 * An Android screen that inflates its layout first and then calls getStartTime. That call and the
 * other two getters return fixed literals and read no activity state.
 */
package junk5.wmwp0.gegvyv73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csxshc4Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_wmwp0_gegvyv73_activity_csxshc4);
	    getStartTime(false);
	}
	public static float getGain() {
		  float id =  0.8149724F;
		return id;
		}
	public static float getSpeed(int total) {
		float timeout =  0.27263218F;
		return timeout;
		}
	
	/**
	 * The factor flag is not read, so both true and false give the same large positive long.
	 */
	public static long getStartTime(boolean factor) {
		 long level=  3874811841220184220L;
		return level;
		}
}
