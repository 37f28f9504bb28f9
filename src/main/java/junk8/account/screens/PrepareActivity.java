/*
 * Activity that calls prepareData, an empty static method, before setting its layout, so creation
 * only inflates the screen.
 */
package junk8.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * PrepareActivity
 */
public class PrepareActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        prepareData();
        
        setContentView(R.layout.junk8_fgimsh9_clafiwlgelfh45_activity_pidsfdvm0);
	}
	public static void prepareData(){}
}
