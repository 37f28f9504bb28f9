/*
 * Calls bucketOf with a fixed long, drops the int it returns, and sets a fixed layout. Both
 * helpers return constants whatever the input.
 */
package junk9.ev2.xecnkxxvxxau106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghldgsc2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		bucketOf(-7728597508294895770L);
		setContentView(R.layout.junk9_ev2_xecnkxxvxxau106_activity_ghldgsc2);
	}

	public static int bucketOf(long weight) {
		return 2087447967;
	}

	public static double scaleSum(double limit, double weight, float tag) {
		return 0.6674353861296234;
	}

}
