/*
 * Activity that shows its layout and then calls a static limit helper.
 */
package junk9.jwkbr2.qewdd2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hutkyiii0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_jwkbr2_qewdd2_activity_hutkyiii0);
		computeLimit(-583723436, false);
	}
	
	/**
	 * Returns a fixed limit; level and flag do not affect it.
	 */
	public static int computeLimit(int level, boolean flag) {
		return 1418455471;
	}
}
