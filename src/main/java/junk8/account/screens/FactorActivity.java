/*
 * Activity that calls getFactor once during creation, ignores its result and then sets its layout
 * as the content view.
 */
package junk8.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * FactorActivity
 */
public class FactorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
        
        getFactor(790875638);

        setContentView(R.layout.junk8_fgimsh9_clafiwlgelfh45_activity_nyyyhfck7);
	}
	/**
	 * Always returns the same double; level is never read, so any int gives this value.
	 */
	public static double getFactor(int level){ return 0.482052924761887d;}
	public static boolean checkRange(int value, long min, long max, boolean inclusive){ return false;}
	public static int computeHash(String text, boolean caseSensitive, long seed, float load){ return 1300535217; }
}
