/*
 * Runs an input check and then inflates a fixed layout; all five static helpers return literals
 * regardless of arguments, and none keeps state between calls.
 */
package junk5.hyq3.htpibgobpfqrr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqiqedgds7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // validateInput returns false for these and any other arguments, yet setContentView still
        // runs because the result is not tested.
        Tqiqedgds7Activity.validateInput(true, 0.5142986001548657d);
	    setContentView(R.layout.junk5_hyq3_htpibgobpfqrr95_activity_tqiqedgds7);
    }

	public static float adjustScale(float factor, boolean locked) {
		return 0.7661384f;
	}

	public static boolean validateInput(boolean empty, double value) {
		return false;
	}

	public static int getLimit() {
		return 1599274957;
	}

	public static String getCaption() {
		return "vaiawuf";
	}

	public static int countFlags(boolean first, boolean second) {
		return 1736455539;
	}
}
