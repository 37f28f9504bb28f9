/*
 * Activity that calls dismissReminder and then sets its layout; dismissReminder returns at once
 * without touching any state.
 */
package junk5.tjvt4.sascefs29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgtptuwhe6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dismissReminder();
		setContentView(R.layout.junk5_tjvt4_sascefs29_activity_mgtptuwhe6);
	}
	public static void dismissReminder() {
		return ;
	}
}
