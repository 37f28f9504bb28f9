/*
 * Activity that inflates its layout and then computes a bucket through a static helper; a name
 * helper returns a fixed string.
 */
package junk9.ncavap6.imxlpvppbalcuh0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iaprkoemt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ncavap6_imxlpvppbalcuh0_activity_iaprkoemt1);
		computeBucket(false, 0.4627520743368875);
	}
	
	/**
	 * The bucket is a fixed negative int.
	 */
	public static int computeBucket(boolean flipped, double argument) {
		return -1094564204;
	}

	public static String buildName() {
		return "apaixs";
	}
}
