/*
 * Activity that calls a static helper returning a fixed value, discards the result, then shows its
 * layout; every helper here ignores its arguments.
 */
package junk8.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * DeadlineActivity
 */
public class DeadlineActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        getDeadline(false);
        
        setContentView(R.layout.junk8_fgimsh9_clafiwlgelfh45_activity_pnwqdca5);
	}
	public static void flushQueue(){}
	/**
	 * Returns the same negative constant whether extended is true or false.
	 */
	public static long getDeadline(boolean extended){ return -5511235792112089520L;}
	public static double calculateRate(float start, int count, int duration, float end){ return 0.3440350463120677d;}
	public static float computeProgress(long elapsed){ return 0.32495582f;}
}
