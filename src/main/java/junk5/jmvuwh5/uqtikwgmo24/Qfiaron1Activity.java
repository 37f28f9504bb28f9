/*
 * Computes a distance through a static helper before inflating its layout; all four helpers return
 * literals, ignoring their float, double, long and string arguments, and no fields are shared.
 */
package junk5.jmvuwh5.uqtikwgmo24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfiaron1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qfiaron1Activity.measureDistance(0.45459336f, 0.40652184639477285d, true);
	    setContentView(R.layout.junk5_jmvuwh5_uqtikwgmo24_activity_qfiaron1);
    }

	public static double estimateLoad(long seed, float bias) {
		return 0.45290335926129055d;
	}

	public static double measureDistance(float factor, double base, boolean scale) {
		return 0.8440251869482367d;
	}

	/**
	 * Returns true for any tag, usage, weight and ratio, so every input counts as a match.
	 */
	public static boolean matchPattern(String tag, int usage, long weight, double ratio) {
		return true;
	}

	public static long computeStamp(int usage, long quota, String note) {
		return 5915910200640400464l;
	}
}
