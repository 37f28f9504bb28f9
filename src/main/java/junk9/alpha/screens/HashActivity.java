/*
 * Screen activity that, on creation, calls computeHash with a fixed string, discards the result,
 * then inflates its layout. Each static helper returns one constant and reads none of its
 * arguments and no shared state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeHash("nprcmy");
		setContentView(R.layout.junk9_ffyesn4_wgyhf91_activity_eofxw2);
	}

    public static float readScale() {
        return 0.09156752f;
    }

    /**
     * Gives the same int for every input, including null, because text is never read.
     */
    public static int computeHash(String text) {
        return 532541397;
    }

    public static double readRatio() {
        return 0.18166275330163173;
    }

    public static boolean isActive(double value) {
        return true;
    }
}
