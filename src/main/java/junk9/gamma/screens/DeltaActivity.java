/*
 * Activity that calls computeDelta on two literal longs before setting its layout. The result does
 * not depend on the inputs, so their order or sign makes no difference.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DeltaActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeDelta(-229413427446153268L, -1461578384069052617L);
		setContentView(R.layout.junk9_if4_grbdkpkmuj72_activity_mxhqnyvh5);
	}

    public static float computeDelta(long first, long second) {
        return 0.82016844f;
    }
}
