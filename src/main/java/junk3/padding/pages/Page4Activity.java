/*
 * Calls computeDelay, which ignores its inputs and returns one constant long that is discarded,
 * then inflates a fixed layout.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Page4Activity extends Activity {

	public static long computeDelay(boolean isVisible, float factor, float limit) {
        return -50212232719327133L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeDelay(false, 0.79391444F, 0.7425855F);
		setContentView(R.layout.junk3_skc1_ryyewviciqyb100_activity_ikneimuw4);
	}
}
