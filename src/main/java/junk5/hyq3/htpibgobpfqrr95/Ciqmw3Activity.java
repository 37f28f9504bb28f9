/*
 * Inflates a fixed layout when the activity is created; the static helpers take no input, keep no
 * fields and return constant values.
 */
package junk5.hyq3.htpibgobpfqrr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ciqmw3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the getter is called before the layout exists; its result
        // is not stored.
        Ciqmw3Activity.getSessionId();
	    setContentView(R.layout.junk5_hyq3_htpibgobpfqrr95_activity_ciqmw3);
    }

	public static long getSessionId() {
		return 6307241698116008424l;
	}

	public static boolean isEnabled() {
		return false;
	}
}
