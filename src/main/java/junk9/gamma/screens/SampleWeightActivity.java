/*
 * Activity that sets its layout and then calls computeWeight, which returns one fixed float
 * whatever the stamp or ratio. onCreate does not use that value.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SampleWeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_if4_grbdkpkmuj72_activity_spiesyft0);
        computeWeight(4605792885315673305L, 0.5193357097280803);
	}

    public static float computeWeight(long stamp, double ratio) {
        return 0.6933479f;
    }
}
