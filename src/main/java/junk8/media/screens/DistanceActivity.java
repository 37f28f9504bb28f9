/*
 * Activity that calls computeDistance during creation, ignores the long it returns and then sets
 * its layout; its other helpers return constants too.
 */
package junk8.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * DistanceActivity
 */
public class DistanceActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        computeDistance(-4458071856537581696L, 996060056, 0.6959149f, 0.8386330197459292);
        
        setContentView(R.layout.junk8_gbbfx8_uergbwy44_activity_jvbloejme2);
	}
	public static boolean isVisible(long id){ return false;}
	public static float getZoomLevel(){ return 0.13990468f;}
	/**
	 * No arithmetic is done on origin, steps, scale or offset; the result is fixed.
	 */
	public static long computeDistance(long origin, int steps, float scale, double offset){ return -717022176756780797L;}
	public static String describeZoom(float zoom){ return "untfmk";}
}
