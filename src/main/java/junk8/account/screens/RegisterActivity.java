/*
 * Activity that calls buildToken during creation, discards the returned string, then sets its
 * layout; every static helper here returns a fixed value regardless of its arguments.
 */
package junk8.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * RegisterActivity
 */
public class RegisterActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        buildToken(-1898311901, false, -857315248, 0.41185278553686544d);
        
        setContentView(R.layout.junk8_fgimsh9_clafiwlgelfh45_activity_cfqdhjtsj6);
	}
	/**
	 * Returns the same short string for any seed, secure flag, length or factor; length does not
	 * size the result.
	 */
	public static String buildToken(int seed, boolean secure, int length, double factor){ return "fwmsn";}
	public static float computeScore(String input, float weight, boolean normalized){ return 0.68131363f;}
	public static int pickIndex(int count, float bias, boolean wrap){ return -906404707;}
	public static long getTimeout(){ return -3748647330198954486L;}
	public static boolean isExpired(long time){ return false;}
}
