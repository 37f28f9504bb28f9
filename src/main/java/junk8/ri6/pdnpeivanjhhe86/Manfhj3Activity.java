/*
 * Calls a constant-returning static helper, then inflates its layout; no helper reads its
 * arguments or keeps state.
 */
package junk8.ri6.pdnpeivanjhhe86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Manfhj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateIndex("cdenrcy", 0.43385047F);
		setContentView(R.layout.junk8_ri6_pdnpeivanjhhe86_activity_manfhj3);
	}

	/**
	 * Returns the same int for every input, including a null string.
	 */
	public static int calculateIndex(String first, float second) {
		return -606324634;
	}

	public static void refresh() {
	}

	public static double scoreOf(String first, double second, float third, float fourth) {
		return 0.5597950026658483;
	}
}
