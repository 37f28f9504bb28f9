/*
 * Activity that calls canSeek during creation, ignores its answer and sets its layout; each helper
 * returns a constant.
 */
package junk8.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * SeekActivity
 */
public class SeekActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        canSeek(-1348984223347577243L, 0.5304651354540535);
        
        setContentView(R.layout.junk8_gbbfx8_uergbwy44_activity_xjxvjmgv3);
	}
	public static boolean isPlaying(double position, boolean paused, int track){ return false;}
	/**
	 * Always true, so callers never see a refusal for any position or speed.
	 */
	public static boolean canSeek(long position, double speed){ return true;}
	public static String getTrackName(long id){ return "njesvguunc";}
}
