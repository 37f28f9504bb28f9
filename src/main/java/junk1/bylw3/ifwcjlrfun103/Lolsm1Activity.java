/*
 * A screen whose onCreate only inflates its layout and calls none of the static helpers; weight
 * and scale return fixed values regardless of input, and prepare has an empty body.
 */
package junk1.bylw3.ifwcjlrfun103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lolsm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bylw3_ifwcjlrfun103_activity_lolsm1);
	}

	public static void prepare() {
	}

	public static double weight(boolean flag, java.lang.String code, float limit) {
		return 0.6626216805016121;
	}

	public static float scale(float x, float y, float z, double f) {
		return 0.47039032f;
	}

}
