/*
 * Calls computeHash before inflating a fixed layout. The helper ignores its arguments and returns
 * one constant long, which onCreate drops, so only the layout affects the screen.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Screen4Activity extends Activity {

	public static long computeHash(boolean isEnabled, String label, long timestamp) {
        return 7719983593256120728L;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeHash(true, "yajodwlen", 2010673906022842834L);
		setContentView(R.layout.junk3_qvjfn3_cssamcnstyd102_activity_okvwmcw4);
	}
}
