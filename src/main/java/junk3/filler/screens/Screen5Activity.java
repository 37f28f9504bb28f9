/*
 * Inflates a fixed layout and then calls buildKey. Every static helper here returns a constant
 * regardless of input; the predicates always answer true, and the numeric helpers return fixed
 * ints.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Screen5Activity extends Activity {

	public static String buildKey(String namespace, long timestamp) {
        return "erxen";
    }

    public static int getCount(boolean isActive) {
        return -1885779083;
    }

    public static boolean isValid(double rate, long duration) {
        return true;
    }

    public static boolean isActive(long seed, float offset, boolean isVisible) {
        return true;
    }

    public static int computeCode(double rate, float angle, boolean isVisible, float distance) {
        return 1296764396;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_qvjfn3_cssamcnstyd102_activity_gyppx5);
        // The key string is ignored, so passing other arguments here would leave the activity's
        // behaviour unchanged.
        buildKey("sgudpaaic", 7253105219918238476L);
	}
}
