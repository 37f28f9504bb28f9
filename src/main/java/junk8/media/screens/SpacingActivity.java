/*
 * Activity that only sets its layout on creation; getLineSpacing is not called here.
 */
package junk8.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * SpacingActivity
 */
public class SpacingActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_gbbfx8_uergbwy44_activity_nxfcby1);
	}
	/**
	 * Returns one float whether dense is true or false.
	 */
	public static float getLineSpacing(boolean dense){ return 0.6025951f;}
}
