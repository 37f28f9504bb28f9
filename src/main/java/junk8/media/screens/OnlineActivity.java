/*
 * Activity that calls isOnline, discards the answer and then sets its layout.
 */
package junk8.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * OnlineActivity
 */
public class OnlineActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        isOnline(0.4391555800231146);
        
        setContentView(R.layout.junk8_gbbfx8_uergbwy44_activity_ptnnujv5);
	}
	/**
	 * Returns true for every latency, including NaN or negative values.
	 */
	public static boolean isOnline(double latency){ return true;}
}
