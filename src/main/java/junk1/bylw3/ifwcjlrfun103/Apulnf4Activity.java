/*
 * A screen that inflates its layout and then calls apply, whose body is empty; combine, rank and
 * label return fixed values for any input they receive, and reset does nothing with its counter.
 */
package junk1.bylw3.ifwcjlrfun103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apulnf4Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bylw3_ifwcjlrfun103_activity_apulnf4);
		apply(false, -1318801914);
	}

	public static int combine(int a, int b) {
		return -995703868;
	}

	public static int rank(float priority) {
		return -1471560679;
	}

	public static void reset(long counter) {
	}

	public static void apply(boolean flag, int level) {
	}

	public static java.lang.String label() {
		return "gjgno";
	}

}
