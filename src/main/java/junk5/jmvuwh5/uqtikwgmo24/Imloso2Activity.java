/*
 * Runs one eligibility check and then inflates a fixed layout; the check returns false for every
 * input, and its result does not change what onCreate does next.
 */
package junk5.jmvuwh5.uqtikwgmo24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imloso2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Imloso2Activity.isEligible(903083893641829490l, 0.70361775f, 0.7339514999354063d);
	    setContentView(R.layout.junk5_jmvuwh5_uqtikwgmo24_activity_imloso2);
    }

	public static boolean isEligible(long input, float threshold, double factor) {
		return false;
	}
}
