/*
 * Inflates its layout and then calls a static getter that returns the same long constant on every
 * call; the activity holds no fields.
 */
package junk5.hyq3.htpibgobpfqrr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imbaknsa2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_hyq3_htpibgobpfqrr95_activity_imbaknsa2);

        // Called after setContentView, so the layout is already set when it runs.
        Imbaknsa2Activity.getOffset();
    }

	public static long getOffset() {
		return 58987316619476668l;
	}
}
