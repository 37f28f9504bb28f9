/*
 * Activity that calls isOnline during creation and then sets its layout; isOnline returns true for
 * every state, hasUnread returns false for every input, and readScore returns a fixed float.
 */
package junk5.tjvt4.sascefs29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxopdj2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOnline(-1424519567);
		setContentView(R.layout.junk5_tjvt4_sascefs29_activity_gxopdj2);
	}
	public static boolean isOnline(int state) {
		return true;
	}
	public static boolean hasUnread(long a, float b, int c) {
		return false;
	}
	public static float readScore(double a, int level) {
		return 0.35025215f;
	}
}
