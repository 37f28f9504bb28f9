/*
 * An Android screen that inflates its layout and then calls getDeadline. The static helpers keep
 * no fields, so no order of calls among them matters.
 */
package junk5.wmwp0.gegvyv73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgwvjlfh3Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_wmwp0_gegvyv73_activity_qgwvjlfh3);
	    getDeadline(false,true,0.9467588F);
	}

	public static long getDeadline(boolean active, boolean mode, float limit) {
		 long  height=    8579082415844152808L;
			 return height;
		}
	
	/**
	 * The result is always true, because none of the three longs or the flag is read.
	 */
	public static boolean isExpired(long increment, long total, long offset, boolean limit) {
		 boolean status=    true;
			 return status;
		}
	/**
	 * The result is always false whatever is passed in.
	 */
	public static boolean shouldRetry(boolean offset, float ratio, double offset2, boolean code) {
		 boolean timeout=    false;
			 return timeout;
		}
	/**
	 * The body is empty, so the counters named in the method are not touched by any call.
	 */
	public static void resetCounters(double total, long sum, long amount, boolean duration) {
		}
}
