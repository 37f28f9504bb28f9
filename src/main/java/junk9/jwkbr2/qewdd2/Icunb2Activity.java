/*
 * Activity that calls a static offset helper before inflating its layout; a second static helper
 * returns a fixed score.
 */
package junk9.jwkbr2.qewdd2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icunb2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.5599320561137219, 0.37238955f);
        setContentView(R.layout.junk9_jwkbr2_qewdd2_activity_icunb2);
    }
	
	/**
	 * Returns a fixed long whatever value and factor hold.
	 */
	public static long computeOffset(double value, float factor) {
		return 3711426699332884103l;
	}

	public static float computeScore() {
		return 0.43077612f;
	}
}
