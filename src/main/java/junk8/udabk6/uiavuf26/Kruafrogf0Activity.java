/*
 * Calls weighPair with literal floats and strings before inflating its layout; both helpers return
 * fixed values.
 */
package junk8.udabk6.uiavuf26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kruafrogf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighPair(0.22485799F, "ppxjuhhyog", 0.82618845F, "doqgcdhegr");
		setContentView(R.layout.junk8_udabk6_uiavuf26_activity_kruafrogf0);
	}

	/**
	 * Neither string is read, so null or empty values give the same double.
	 */
	public static double weighPair(float first, String second, float third, String fourth) {
		return 0.28111301800149;
	}

	public static long lastStamp() {
		return 8120395143416703426L;
	}
}
