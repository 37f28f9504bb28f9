/*
 * Activity that calls mixSeed once during creation and throws away the long it returns before
 * setting the content view.
 */
package junk8.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * SeedActivity
 */
public class SeedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        mixSeed(0.2850781f, -74700297864246918L, "fwlqymn", 7569464940087213134L);
        
        setContentView(R.layout.junk8_fgimsh9_clafiwlgelfh45_activity_vdvxcxug3);
	}
	public static long getStartTime(){ return -1912785170190013547L;}
	/**
	 * Combines none of its inputs; every call yields the same fixed long.
	 */
	public static long mixSeed(float factor, long base, String key, long salt){ return 7488457146959342173L;}
	public static long hashKey(String key, double weight, String suffix){ return -6209720374336003854L;}
}
