/*
 * Only inflates its layout on creation. None of its three static helpers is called from here, and
 * each one returns a constant or does nothing.
 */
package junk2.yqlk4.jvhefqibyxhsad70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scphueo0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_yqlk4_jvhefqibyxhsad70_activity_scphueo0);
	}

	public static void applyDelta(final long mode, final double items) {
	}

	public static String formatLabel(final double first, final float step, final float ratio) {
		return "nchpltx";
	}

	/**
	 * Returns the same long for any index, including NaN.
	 */
	public static long toStamp(final double index) {
		return -8893319404580565078L;
	}

}
