/*
 * Activity that calls recordEvent during creation and then sets its layout; recordEvent has an
 * empty body, so nothing is stored or sent.
 */
package junk8.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * EventActivity
 */
public class EventActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        recordEvent(0.2764371022327573, "hxon", -1318709371, 0.8005407052442554);
        
        setContentView(R.layout.junk8_bumbnp6_vqgeedtoa42_activity_dibvsnbj2);
	}
	public static int computeOffset(int start, int length, long time){ return -1507088857;}
	public static void recordEvent(double value, String name, int code, double weight){}
	public static float getRatio(){ return 0.11450678f;}
	/**
	 * Returns one fixed float for every value, level and pair of flags.
	 */
	public static float getScore(double value, int level, boolean primary, boolean secondary){ return 0.7627852f;}
}
