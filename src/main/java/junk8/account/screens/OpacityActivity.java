/*
 * Activity whose onCreate calls getOpacity, discards the constant it returns and then sets its
 * layout; the other helpers return constants too.
 */
package junk8.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * OpacityActivity
 */
public class OpacityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        getOpacity();
        
        setContentView(R.layout.junk8_fgimsh9_clafiwlgelfh45_activity_bdsmtqbm1);
	}
	public static float getOpacity(){ return 0.96425307f;}
	public static double getDelay(){ return 0.34920168308853505d;}
	/**
	 * Reads none of its arguments, so a null text is accepted.
	 */
	public static float measureWidth(int size, boolean bold, boolean italic, String text){ return 0.31257814f;}
}
