/*
 * Inflates one layout on creation, calling deriveStamp beforehand and discarding its long result;
 * the helpers return constants or do nothing and store no state.
 */
package junk2.yqlk4.jvhefqibyxhsad70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sacprut3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveStamp(0.3725806f, 0.4596807484755471, -858192159);

		setContentView(R.layout.junk2_yqlk4_jvhefqibyxhsad70_activity_sacprut3);
	}

	public static int sumCounts(final float height, final long index, final String state, final int mode) {
		return 376620144;
	}

	public static long deriveStamp(final float offset, final double total, final int step) {
		return -705564116270669140L;
	}

	/**
	 * Empty body; calling it changes nothing.
	 */
	public static void clearBuffer() {
	}

}
