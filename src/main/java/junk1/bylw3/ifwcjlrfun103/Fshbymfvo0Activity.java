/*
 * A screen that calls offset, discards its result, then inflates its layout; offset, delay and
 * code each return one fixed constant no matter which arguments are passed.
 */
package junk1.bylw3.ifwcjlrfun103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fshbymfvo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offset(-5988145836752657457L, 0.5859905f);
		setContentView(R.layout.junk1_bylw3_ifwcjlrfun103_activity_fshbymfvo0);
	}

	public static long delay(float ratio, int count) {
		return 3791648857673850862L;
	}

	public static long offset(long counter, float ratio) {
		return -8281399965315503050L;
	}

	public static int code(boolean flag) {
		return 606613;
	}

}
