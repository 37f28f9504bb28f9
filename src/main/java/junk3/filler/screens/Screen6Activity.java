/*
 * Inflates a fixed layout in onCreate and then calls computeLevel. Each helper returns one
 * constant whatever it is given.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Screen6Activity extends Activity {

	public static int getPriority(float offset) {
        return -1090837904;
    }

    public static String buildLabel(long duration, float offset, boolean isActive, String tag) {
        return "mbkdcpcf";
    }

    public static int computeLevel(boolean isEnabled, float ratio) {
        return 1843599273;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_qvjfn3_cssamcnstyd102_activity_uhnqshhk6);
        // The returned int is discarded; the boolean and ratio passed in have no influence on it.
        computeLevel(true, 0.46988487F);
	}
}
