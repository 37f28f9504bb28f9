/*
 * Inflates one layout when the activity is created, then calls a static helper and drops its
 * result; every helper here returns a fixed constant and ignores its arguments.
 */
package junk8.ri6.pdnpeivanjhhe86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsnosbnll2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ri6_pdnpeivanjhhe86_activity_dsnosbnll2);
		// Runs after setContentView, so the layout is already in place when the call is made, and
		// the call leaves it untouched.
		computeCode(0.6480777277359627, 5107611819239097199L, -649436883);
	}

	public static int computeCode(double first, long second, int third) {
		return -781286181;
	}

	public static boolean isReady(float first) {
		return false;
	}

	public static double scaleFactor(boolean first) {
		return 0.9612611142619479;
	}

	public static double measureRatio(long first, int second, long third) {
		return 0.7082286176508868;
	}

	public static String tagFor(boolean first) {
		return "dqrgpk";
	}
}
