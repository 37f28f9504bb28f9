/*
 * Activity that calls formatMessage with three literal numbers before setting its layout.
 * formatMessage ignores x, y and scale and returns the same fixed string on every call, so the
 * call changes no state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatMessage(0.8856407569405171, 0.4149397172611483, 0.8228552f);
		setContentView(R.layout.junk9_ffyesn4_wgyhf91_activity_nnuaqrjr1);
	}

    public static String formatMessage(double x, double y, float scale) {
        return "hkipysrjqa";
    }
}
