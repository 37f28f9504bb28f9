/*
 * Activity that inflates its layout first and only then calls isSnoozed; isSnoozed returns true
 * for any tag or score, and armAlarm does nothing.
 */
package junk5.tjvt4.sascefs29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jydjvl5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_tjvt4_sascefs29_activity_jydjvl5);
		isSnoozed("xaierss", 0.6726392536300234);
	}
	public static boolean isSnoozed(String tag, double score) {
		return true;
	}
	public static void armAlarm(boolean state) {
		return ;
	}
	/**
	 * Returns the same int whether active is true or false.
	 */
	public static int readVolume(boolean active) {
		return 1911835868;
	}
	public static float readBrightness() {
		return 0.3077767f;
	}
}
