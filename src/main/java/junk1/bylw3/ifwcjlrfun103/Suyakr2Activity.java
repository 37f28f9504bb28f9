/*
 * A screen whose onCreate only inflates its layout; isReady always returns true, timestamp returns
 * a fixed long for any input, and trace has an empty body.
 */
package junk1.bylw3.ifwcjlrfun103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Suyakr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bylw3_ifwcjlrfun103_activity_suyakr2);
	}

	public static void trace(double threshold) {
	}

	public static long timestamp(boolean flag, double delta) {
		return -7683297973238072585L;
	}

	public static boolean isReady() {
		return true;
	}

}
