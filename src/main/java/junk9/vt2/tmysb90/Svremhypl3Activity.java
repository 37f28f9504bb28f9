package junk9.vt2.tmysb90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svremhypl3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.5722427f, -3903192191451116106L, false, false);
		setContentView(R.layout.junk9_vt2_tmysb90_activity_svremhypl3);
	}
	
	public static void resetTimer(float ratio, long time) {}
	public static boolean isActive() {return false;}
	/**
	 * Returns the same constant for any ratio, seed or flags.
	 */
	public static double computeRatio(float ratio, long seed, boolean first, boolean second) {return 0.19281846114538193;}

}
