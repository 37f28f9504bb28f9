/*
 * Activity that calls applyScale on creation, drops the float it returns, then sets its layout;
 * the remaining helpers return constants or do nothing.
 */
package junk8.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * ScaleActivity
 */
public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        applyScale(0.6881095f);
        
        setContentView(R.layout.junk8_bumbnp6_vqgeedtoa42_activity_jgeuhd0);
	}
	public static float computeWeight(int count){ return 0.84610426f;}
	public static float applyScale(float scale){ return 0.5671409f;}
	/**
	 * Empty body; this class has no fields for it to clear.
	 */
	public static void clearState(){}
	public static int computeCount(double value, int limit){ return -208278833;}
	public static String getLabel(){ return "hbslmqsdaa";}
}
