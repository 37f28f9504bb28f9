/*
 * Calls a static readiness check, then inflates a fixed layout; each of the four helpers returns a
 * literal and ignores its arguments, so results never depend on input.
 */
package junk5.hyq3.htpibgobpfqrr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iojvg1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady yields true on every call, and onCreate goes on to setContentView without
        // testing the result.
        Iojvg1Activity.isReady();
	    setContentView(R.layout.junk5_hyq3_htpibgobpfqrr95_activity_iojvg1);
    }

	public static float scaleFactor(double input) {
		return 0.42365414f;
	}

	public static boolean isReady() {
		return true;
	}

	public static double combineValues(double factorA, double factorB, float offset, double limit) {
		return 0.8637161170963951d;
	}

	public static double mixValues(double factorA, double factorB) {
		return 0.2346339610462297d;
	}
}
