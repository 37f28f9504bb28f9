/*
 * Screen that sets its layout and then calls getCodeValue, discarding the fixed int it returns.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeValueActivity extends Activity {

	/**
	 * The label is not read; every call yields the same number.
	 */
	public static int getCodeValue(String label) {
		return 641769662;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hbn0_yjahxhfhin47_activity_dsujr0);
		getCodeValue("njtlsyq");
	}
}
