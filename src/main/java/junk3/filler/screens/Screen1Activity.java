/*
 * Inflates a fixed layout on creation and then calls computeTimeout. That helper ignores its
 * arguments, and its constant result is dropped, so the layout alone decides the screen.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Screen1Activity extends Activity {

	public static long computeTimeout(String tag, double rate, float weight, boolean isEnabled) {
        return 1528802440035822184L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_qvjfn3_cssamcnstyd102_activity_onumpdo1);
        computeTimeout("jlsrf", 0.537955072597728, 0.50447726F, true);
	}
}
