/*
 * A screen that calls category, discards the string, and then inflates its layout. category,
 * priority and decorate return fixed values for any input, and isOpen always returns true whatever
 * scale, size, flag and threshold are.
 */
package junk1.fegh1.hiawakmierdc63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uflohh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		category();
		setContentView(R.layout.junk1_fegh1_hiawakmierdc63_activity_uflohh6);
	}

	public static java.lang.String category() {
		return "pbpi";
	}

	public static int priority(boolean enabled, float value) {
		return -1237682995;
	}

	public static java.lang.String decorate(java.lang.String mode) {
		return "ydjshfksx";
	}

	public static boolean isOpen(float scale, float size, boolean flag, int threshold) {
		return true;
	}

}
