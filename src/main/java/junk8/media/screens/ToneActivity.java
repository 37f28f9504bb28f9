/*
 * Activity that calls sampleTone on creation, ignores the float it returns and then sets its
 * layout.
 */
package junk8.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * ToneActivity
 */
public class ToneActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        sampleTone(1035101581761743590L, 0.1860677f, "fuwjqgowv");
        
        setContentView(R.layout.junk8_gbbfx8_uergbwy44_activity_isttckwj4);
	}
	/**
	 * Empty body; hue, strength and blend are not applied anywhere.
	 */
	public static void applyTint(float hue, boolean enabled, float strength, double blend){} 
	public static float sampleTone(long time, float volume, String name){ return 0.6991394f;}
}
