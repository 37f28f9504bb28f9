/*
 * Activity that calls updateForecast before inflating its layout; updateForecast returns
 * immediately, and readHumidity gives the same long for any x.
 */
package junk5.tjvt4.sascefs29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phvnfjx3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateForecast(0.47913030289160685, 0.26215303f, 0.05285961937667327, 0.40962887f);
		setContentView(R.layout.junk5_tjvt4_sascefs29_activity_phvnfjx3);
	}
	/**
	 * base, scale, max and ratio are neither read nor stored.
	 */
	public static void updateForecast(double base, float scale, double max, float ratio) {
		return ;
	}
	public static long readHumidity(int x) {
		return -6215499924689643952L;
	}
}
