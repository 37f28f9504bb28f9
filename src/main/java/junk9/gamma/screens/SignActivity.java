/*
 * Activity that calls isPositive on a literal before setting its layout. isPositive returns true
 * even for zero or negative input, and logStatus has an empty body.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SignActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isPositive(0.07601124f);
		setContentView(R.layout.junk9_if4_grbdkpkmuj72_activity_ttyqy4);
	}

    public static void logStatus(int code, float level, String text) {
    }

    public static boolean isPositive(float value) {
        return true;
    }
}
