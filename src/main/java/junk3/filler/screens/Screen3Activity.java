/*
 * Inflates a fixed layout on creation and then calls computeOffset. That helper ignores its four
 * arguments and always returns the same float, which onCreate discards.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Screen3Activity extends Activity {

	public static float computeOffset(int count, String prefix, int factor, float value) {
        return 0.4714507F;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_qvjfn3_cssamcnstyd102_activity_krblepib3);
        computeOffset(-1442240905, "wyuaff", -941458390, 0.45399845F);
	}
}
