/*
 * Activity that applies defaults through a static helper with an empty body before inflating its
 * layout; it also defines tag and index helpers that return fixed values.
 */
package junk9.jwkbr2.qewdd2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ruxjdy5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDefaults(3477888310840217676l, 0.19477433f, -8015135996802288541l);
		setContentView(R.layout.junk9_jwkbr2_qewdd2_activity_ruxjdy5);
	}

	/**
	 * The body is empty: duration, factor and delay are not stored anywhere.
	 */
	public static void applyDefaults(long duration, float factor, long delay) {
	}

	public static String buildTag(String size, boolean enabled) {
		return "hnifxb";
	}

	public static int computeIndex(double argument, long duration) {
		return -1767226031;
	}
}
