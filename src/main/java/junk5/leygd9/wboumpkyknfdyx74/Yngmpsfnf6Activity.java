/*
 * Activity that calls isActive during onCreate, then inflates its layout; isActive yields false
 * for every input and readRate returns a fixed float, and neither reads its arguments.
 */
package junk5.leygd9.wboumpkyknfdyx74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yngmpsfnf6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(5938290317771753587L, 0.49759066f, 8969585293975420220L);
		setContentView(R.layout.junk5_leygd9_wboumpkyknfdyx74_activity_yngmpsfnf6);
	}
	public static float readRate(long delay, String q) {
		return 0.38147646f;
	}
	public static boolean isActive(long input, float score, long timeout) {
		return false;
	}
}
