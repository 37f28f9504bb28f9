/*
 * Activity that calls resolveFlags, discards its result and then sets its layout.
 */
package junk8.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * FlagsActivity
 */
public class FlagsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        resolveFlags(true, -1190149256, false);
        
        setContentView(R.layout.junk8_bumbnp6_vqgeedtoa42_activity_cjthxlipp1);
	}
	/**
	 * Ignores enabled, flags and strict, returning the same negative int for any combination.
	 */
	public static int resolveFlags(boolean enabled, int flags, boolean strict){ return -1836140595;}
}
