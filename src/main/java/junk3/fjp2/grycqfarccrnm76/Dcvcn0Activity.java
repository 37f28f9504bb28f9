/*
 * Inflates one layout after calling checkFlag with constant arguments and ignoring its boolean;
 * each helper returns a fixed value and none reads a field.
 */
package junk3.fjp2.grycqfarccrnm76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcvcn0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag("tfg", 7156614799923319850L);
		setContentView(R.layout.junk3_fjp2_grycqfarccrnm76_activity_dcvcn0);
	}
	public static boolean checkFlag(String count, long score) {
		return true;
	}
	/**
	 * Returns 1020143553 on every call.
	 */
	public static int readCount() {
		return 1020143553;
	}
	public static double toFraction(double label) {
		return 0.5355069324967134;
	}
	public static String buildName() {
		return "ixmkquytxy";
	}
}
