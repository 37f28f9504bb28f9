/*
 * Calls computeExpiry with a seed it ignores, drops the constant it returns, and then inflates a
 * fixed layout.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Page2Activity extends Activity {

	public static long computeExpiry(long seed) {
        return -1519892743913759262L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeExpiry(8128974774844353180L);
		setContentView(R.layout.junk3_skc1_ryyewviciqyb100_activity_wfhgstdu2);
	}
}
