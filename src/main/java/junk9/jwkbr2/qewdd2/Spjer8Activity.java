/*
 * Activity that computes a duration through a static helper before setting its layout; four more
 * static helpers report fixed flags and numbers.
 */
package junk9.jwkbr2.qewdd2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spjer8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDuration(0.4624159214948721);
		setContentView(R.layout.junk9_jwkbr2_qewdd2_activity_spjer8);
	}
	
	public static boolean isPremium() {
        return true;
    }
	
	public static boolean isLocked(long timeMillis) {
		return false;
	}
	
	public static int getTimeout() {
		return 618143842;
	}

	/**
	 * Returns a fixed negative long, whatever the argument.
	 */
	public static long computeDuration(double argument) {
		return -7883342485652415829l;
	}

	/**
	 * The result does not depend on the argument.
	 */
	public static double scaleValue(double argument) {
		return 0.9572676609234569;
	}	
}
