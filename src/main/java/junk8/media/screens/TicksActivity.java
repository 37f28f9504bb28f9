/*
 * Activity that calls computeTicks during creation, discards the long it returns and then sets its
 * layout; the other helpers return constants or do nothing.
 */
package junk8.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * TicksActivity
 */
public class TicksActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        computeTicks(0.9753296543364807);
        
        setContentView(R.layout.junk8_gbbfx8_uergbwy44_activity_buadhrijn0);
	}
	public static float getAlpha(double value, boolean inverted, boolean clamped){ return 0.22594225f;}
	/**
	 * Empty body; the zoom value is neither stored nor applied.
	 */
	public static void adjustZoom(float zoom){} 
	public static int computeSize(String text, boolean bold, float scale, boolean wrap){ return -101030180;}
	public static double getRadius(){ return 0.4890673586528027d;}
	/**
	 * The duration argument is not read, so every call returns this same negative long.
	 */
	public static long computeTicks(double duration){ return -4020879045505718801L;}
}
