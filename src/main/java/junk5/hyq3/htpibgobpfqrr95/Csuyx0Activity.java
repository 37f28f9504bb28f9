/*
 * Sets a fixed layout when created, first calling one of four static helpers; every helper ignores
 * its parameters and returns the same literal whatever it is passed, and none reads or writes
 * shared state.
 */
package junk5.hyq3.htpibgobpfqrr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csuyx0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel returns the same string for any token and metric, so these arguments do not
        // change the result.
        Csuyx0Activity.buildLabel(-8165615228150473511l, 0.8932881795092814);
	    setContentView(R.layout.junk5_hyq3_htpibgobpfqrr95_activity_csuyx0);
    }

	public static int computeCode(int runId, boolean factor, String label, float seed) {
		return 714477947;
	}

	public static String buildLabel(long token, double metric) {
		return "qfltci";
	}

	public static double measureWeight(String code, long offset, boolean shift) {
		return 0.2409765331797603d;
	}

	public static double computeScore(long token, double metric) {
		return 0.9188316788382465d;
	}
}
