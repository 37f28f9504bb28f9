/*
 * Activity that only sets its layout on creation; its static helpers are not called here and each
 * returns a constant or does nothing.
 */
package junk8.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * PriorityActivity
 */
public class PriorityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_fgimsh9_clafiwlgelfh45_activity_xffsk2);
	}
	public static int getPriority(float weight, boolean urgent, boolean sticky){ return 290608678;}
	public static boolean isAllowed(long id, String name, boolean force, float threshold){ return false;}
	public static float getOffset(){ return 0.53620505f;}
	/**
	 * Empty body: none of tag, message or detail is read or written anywhere.
	 */
	public static void logTrace(String tag, String message, String detail){} 
	public static long getBaseValue(){ return 233821607930477664L;}
}
