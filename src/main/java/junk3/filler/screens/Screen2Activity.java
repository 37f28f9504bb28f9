/*
 * Inflates a fixed layout in onCreate. Each static helper returns a constant whatever its
 * arguments; here only buildToken is called, before setContentView, and its result is unused.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Screen2Activity extends Activity {

	public static boolean isDisabled() {
        return false;
    }

    public static long computeSeed(long timestamp) {
        return -6833719217210847010L;
    }

    public static String buildCode(double rate, long duration, int size) {
        return "gmtqigmo";
    }

    public static String buildToken(double rate, double score, long duration) {
        return "krhhrsfb";
    }

    public static long computeSalt(float offset) {
        return 5001254343625854705L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // This runs before the layout is set, but it only returns a constant and changes no state,
        // so moving it after setContentView would not change the screen.
        buildToken(0.778404895315013, 0.19972430370182337, 4363980294279895878L);
		setContentView(R.layout.junk3_qvjfn3_cssamcnstyd102_activity_vovreabif2);
	}
}
