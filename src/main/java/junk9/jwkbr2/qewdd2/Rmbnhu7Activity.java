/*
 * Activity that inflates its layout and then builds a key through a static helper; reset and
 * computeLevel are further static helpers whose results do not depend on their inputs.
 */
package junk9.jwkbr2.qewdd2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmbnhu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jwkbr2_qewdd2_activity_rmbnhu7);
	    buildKey(false, true, 0.6124457f);
	}
	
    /**
     * The body is empty, so a call changes no state.
     */
    public static void reset(long timeMillis, boolean freeze, long variation) {
    }
	
    public static float computeLevel(boolean freeze, boolean paused, int level, float factor) {
        return 0.28077757f;
    }
    
    public static String buildKey(boolean freeze, boolean paused, float factor) {
        return "oowvedahom";
    }
}
