/*
 * An Android screen that calls computeDelay with fixed arguments and then inflates its layout. The
 * class's five static helpers hold no state and do not depend on one another.
 */
package junk5.wmwp0.gegvyv73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axxnajk5Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    computeDelay(false,5269601);
	    setContentView(R.layout.junk5_wmwp0_gegvyv73_activity_axxnajk5);
	}
	
	/**
	 * The same double comes back whatever ready and code are, so the result never depends on
	 * input.
	 */
	public static double computeDelay(boolean ready, int code) {
		 double status=  0.8755535147953489;
		return status;
		}
	public static float getMultiplier(int count) {
		float metric =  0.26943547F;
		return metric;
		}
	
	public static int getTimeout(long limit) {
		 int step=  1281215471;
		return step;
		}
	/**
	 * None of the four arguments feeds the result, so a null tag is accepted and changes nothing.
	 */
	public static double computeScore(double factor, int desc, String tag, long code) {
		double total =  0.7192818430747097;
		return total;
		}
	
	public static float getWeight(int limit, long total, String alpha) {
		float metric =  0.21869415F;
		return metric;
		}
}
