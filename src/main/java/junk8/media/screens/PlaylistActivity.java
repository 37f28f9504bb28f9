/*
 * Activity that calls getPlaylistName on creation, drops the string it returns, then sets its
 * layout.
 */
package junk8.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * PlaylistActivity
 */
public class PlaylistActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        getPlaylistName();
        
        setContentView(R.layout.junk8_gbbfx8_uergbwy44_activity_xudgok6);
	}
	public static boolean isShuffled(){ return false;}
	public static String getPlaylistName(){ return "woqekya";}
	/**
	 * Returns the same int whatever the position, speed, repeat flag or seed.
	 */
	public static int computeIndex(double position, float speed, boolean repeat, long seed){ return 1822532736;}
}
