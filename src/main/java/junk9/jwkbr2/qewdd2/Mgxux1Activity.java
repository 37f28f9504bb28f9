/*
 * Activity that runs a static string check before showing its layout; the other static helpers
 * return a fixed label, rate and readiness flag.
 */
package junk9.jwkbr2.qewdd2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgxux1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("cqoynw");
		setContentView(R.layout.junk9_jwkbr2_qewdd2_activity_mgxux1);
	}
	
	/**
	 * Returns false for every input, including null or empty strings.
	 */
	public static boolean isValid(String size) {
		return false;
	}
	
	public static String buildLabel(float factor, int count, int level) {
		return "jryeogb";
	}
	
	public static double computeRate(long argument, String size, double argument2) {
		return 0.35246358059333716;
	}

    public static boolean isReady(double argument, float factor) {
        return true;
    }
}
