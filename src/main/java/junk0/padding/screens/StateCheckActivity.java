/*
 * Screen that calls checkState before setting its layout. checkState always returns false, getHash
 * and getRatio return fixed numbers, and applyMargin has an empty body, so no helper reads its
 * arguments.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StateCheckActivity extends Activity {

	public static void applyMargin(double value, long duration, double length) {
	}

	public static long getHash(long seed, String key, boolean asc,
			String prefix) {
		return 1061738616446385950L;
	}

	public static boolean checkState(boolean compressed) {
		return false;
	}

	public static float getRatio(boolean interrupted, String id, int remove) {
		return (float) 0.55188143;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false result is ignored, so the layout is set regardless of the compressed flag.
		checkState(true);
		setContentView(R.layout.junk0_fiout6_mmwmgyvhjvscw12_activity_mmbsquhhq5);
	}
}
