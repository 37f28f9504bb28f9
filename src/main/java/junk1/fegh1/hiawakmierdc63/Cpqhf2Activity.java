/*
 * A screen that calls hash before inflating its layout and ignores the result; hash, level and tag
 * each return a single fixed value regardless of their arguments.
 */
package junk1.fegh1.hiawakmierdc63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpqhf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hash(0.4194538f, 0.7315614097098018, 0.5728694f);
		setContentView(R.layout.junk1_fegh1_hiawakmierdc63_activity_cpqhf2);
	}

	public static double level() {
		return 0.6812662320014011;
	}

	public static java.lang.String tag(double mode) {
		return "qyibdsx";
	}

	public static int hash(float threshold, double x, float y) {
		return 1787088355;
	}

}
