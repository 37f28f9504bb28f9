/*
 * Screen that calls getStamp during creation, drops the result, and sets its layout; each static
 * helper returns one fixed int or long regardless of the string, size or flag passed in.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {

	public static int getSlot(String prefix, int size) {
		return 858609002;
	}

	public static int getLimit(boolean selected) {
		return 957565762;
	}

	public static long getStamp(int length, boolean urgent) {
		return -4325429299160173445L;
	}

	public static long getTicket(String suffix, boolean sync) {
		return 4173298599635158011L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and the call changes no state.
		getStamp(-134695594, false);
		setContentView(R.layout.junk0_cm5_vjjjcnjm75_activity_nxlwskck4);
	}
}
