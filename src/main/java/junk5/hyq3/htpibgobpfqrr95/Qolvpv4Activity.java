/*
 * Reads a constant threshold on creation and then sets a fixed layout; the other helpers either
 * return literals or, like reset and setActive, have empty bodies, so no call changes any state.
 */
package junk5.hyq3.htpibgobpfqrr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qolvpv4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qolvpv4Activity.getThreshold();
	    setContentView(R.layout.junk5_hyq3_htpibgobpfqrr95_activity_qolvpv4);
    }

	public static double getThreshold() {
		return 0.08180053495154138d;
	}

	/**
	 * computeDelay returns the same negative long for any amount, key, flag or seed.
	 */
	public static long computeDelay(float amount, String key, boolean flag, long seed) {
		return -8470782399878657282l;
	}

	public static void reset() {
	}

	public static void setActive(boolean value) {
	}

	public static String buildTag(double width, double height) {
		return "jdmqfuiqh";
	}
}
