/*
 * Activity that calls readOffset, which takes no input and returns a fixed double, before setting
 * its content view.
 */
package junk5.tjvt4.sascefs29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbfnyye0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk5_tjvt4_sascefs29_activity_tbfnyye0);
	}
	public static double readOffset() {
		return 0.08521917015895752;
	}
}
