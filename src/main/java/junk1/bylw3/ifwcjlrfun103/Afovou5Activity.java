/*
 * A screen that calls initialize, drops the long it returns, then inflates its layout; initialize,
 * ratio and count return fixed values whatever their arguments, and logEvent has an empty body.
 */
package junk1.bylw3.ifwcjlrfun103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Afovou5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize("tumkuactus", true, 2945359386697319570L);
		setContentView(R.layout.junk1_bylw3_ifwcjlrfun103_activity_afovou5);
	}

	public static long initialize(java.lang.String name, boolean enabled, long seed) {
		return 8046077722711870700L;
	}

	public static double ratio(int count) {
		return 0.9650721209344109;
	}

	public static void logEvent(java.lang.String event, long start, long end) {
	}

	public static int count() {
		return 348252291;
	}

}
