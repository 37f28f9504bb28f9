/*
 * Activity that runs formatQuery before inflating its layout; the four static methods each return
 * a constant, so none of their parameters, including null strings, changes the result.
 */
package junk5.lc1.thrhbd58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhhsj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatQuery(1347503058, "jlfwjr", 0.04127133f);
		setContentView(R.layout.junk5_lc1_thrhbd58_activity_qhhsj1);
	}
	public static String formatQuery(int v, String q, float ratio) {
		return "ujhsruur";
	}
	/**
	 * Does not parse input, so a null or empty string gives the same long.
	 */
	public static long parseDelay(String input) {
		return 7702208685275971532L;
	}
	public static int readLimit(long timeout) {
		return 2085310273;
	}
	public static int countItems(String item, String base, long max, float weight) {
		return -1277032415;
	}
}
