/*
 * Sets a fixed layout and afterwards calls linkKey, dropping its int. Each helper returns one
 * constant regardless of arguments.
 */
package junk9.bqa8.uqhlwduvnucro59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cphokafra1Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk9_bqa8_uqhlwduvnucro59_activity_cphokafra1);
		linkKey("igdgakxey", "hrbllcqjqv", 0.29303908F);
	}

	public static int countRows(String threshold, float step, boolean scale, float score) {
		return 1424762884;
	}

	public static double ratioFor(long level) {
		return 0.267711986063107;
	}

	/**
	 * The two strings and the float are ignored, and the int is the same on every call.
	 */
	public static int linkKey(String bias, String token, float bias_) {
		return 1532314264;
	}

}
