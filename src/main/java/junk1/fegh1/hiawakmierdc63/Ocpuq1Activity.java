/*
 * A screen that inflates its layout, then calls speed, whose fixed float is discarded; gain
 * returns one fixed double whatever offset, limit, rate and mode are.
 */
package junk1.fegh1.hiawakmierdc63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocpuq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fegh1_hiawakmierdc63_activity_ocpuq1);
		speed();
	}

	public static double gain(java.lang.String offset, float limit, double rate, float mode) {
		return 0.258277830426213;
	}

	public static float speed() {
		return 0.749046f;
	}

}
