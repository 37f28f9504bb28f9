/*
 * A screen that calls label, drops the fixed string it returns, then inflates its layout; play
 * accepts a pattern but has an empty body.
 */
package junk1.mis2.iokrymm101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Okgjbe6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		label();
		setContentView(R.layout.junk1_mis2_iokrymm101_activity_okgjbe6);
	}

	public static void play(java.lang.String pattern) {
	}

	public static java.lang.String label() {
		return "vchlthjqp";
	}

}
