/*
 * Reads a constant rate from a static getter before setting a fixed layout; no fields are
 * involved.
 */
package junk5.kgi4.gcykyvhbkehmpd82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jeitkbfpd4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effects, so moving it after setContentView would not change
        // behaviour.
        Jeitkbfpd4Activity.getRate();
	    setContentView(R.layout.junk5_kgi4_gcykyvhbkehmpd82_activity_jeitkbfpd4);
    }

	public static double getRate() {
		return 0.14836095801700278d;
	}
}
