/*
 * Creates a screen from one layout after calling scaleFactor with constants and discarding its
 * double; both helpers return fixed numbers regardless of input.
 */
package junk3.fjp2.grycqfarccrnm76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjacb1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(2400739560484681530L, 0.7185119F, 0.33148396F, 0.93190426F);
		setContentView(R.layout.junk3_fjp2_grycqfarccrnm76_activity_kjacb1);
	}
	/**
	 * The value does not change with total, points or window.
	 */
	public static double weighValue(boolean total, float points, double window) {
		return 0.6354755268305929;
	}
	public static double scaleFactor(long seed, float delta, float enabled, float alpha) {
		return 0.47202422521796294;
	}
}
