/*
 * Calls tintName, ignoring its string result, then sets a fixed layout. Both helpers return a
 * constant regardless of input.
 */
package junk8.vo0.gbffguqhhxn9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fyejlc1Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		tintName(0.036435127F, false);
		setContentView(R.layout.junk8_vo0_gbffguqhhxn9_activity_fyejlc1);
	}

	public static String tintName(float offset, boolean mode) {
		return "mtwfxo";
	}

	/**
	 * Returns the same float for true or false.
	 */
	public static float filterLevel(boolean seed) {
		return 0.38185453F;
	}

}
