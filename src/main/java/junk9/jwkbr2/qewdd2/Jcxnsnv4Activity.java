/*
 * Activity that computes a seed through a static helper before setting its layout; it also defines
 * a time check that returns false.
 */
package junk9.jwkbr2.qewdd2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcxnsnv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeSeed(0.6832787f, 7308014684081605293l, "npg");
      setContentView(R.layout.junk9_jwkbr2_qewdd2_activity_jcxnsnv4);
    }
	
	public static boolean isActive(long timeMillis) {
		return false;
	}

	/**
	 * Returns a fixed long; factor, argument and size, null included, do not change it.
	 */
	public static long computeSeed(float factor, long argument, String size) {
		return 5522697217343500854l;
	}
}
