/*
 * Activity that calls readStep with a literal count, ratio and stamp before setting its layout,
 * dropping the long it returns. Both helpers return constants, so computeIndex gives the same int
 * for a null text or label and for any count.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StepActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readStep(-2019238649, 0.8813835679425075, -6464536723167112896L);
		setContentView(R.layout.junk9_if4_grbdkpkmuj72_activity_qjmdiqc6);
	}

    public static long readStep(int count, double ratio, long stamp) {
        return -6597663195329157075L;
    }

    public static int computeIndex(String text, int count, long stamp, String label) {
        return -738318808;
    }
}
