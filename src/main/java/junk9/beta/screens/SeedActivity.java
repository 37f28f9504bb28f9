/*
 * Activity that sets its layout first and calls readSeed afterwards, dropping the returned long.
 * The other helpers also return constants: isInRange is true for every pair of bounds,
 * estimateLoad gives the same double for any base, extra, scale or offset, and describeState
 * returns one string for any value or code.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gdbbl0_lkvwcrqhxgv77_activity_pgkvttrke1);
        readSeed();
	}

    public static long readSeed() {
        return 87071570398305114L;
    }

    public static float computeLevel(boolean flag, double ratio, long stamp) {
        return 0.13902068f;
    }

    public static double estimateLoad(double base, double extra, float scale, double offset) {
        return 0.38934453858557005;
    }

    public static boolean isInRange(float low, float high, double min, double max) {
        return true;
    }

    public static String describeState(double value, int code) {
        return "mwhyxgw";
    }
}
