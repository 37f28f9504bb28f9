/*
 * Activity that calls measureLevel on a literal string before setting its layout. The helpers keep
 * no state: resetState has an empty body, so there is nothing for it to clear, and readCount
 * returns one long for either flag.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        measureLevel("cbigg");
		setContentView(R.layout.junk9_gdbbl0_lkvwcrqhxgv77_activity_vmmaxvghl6);
	}

    public static long readCount(boolean flag) {
        return 541021093049507017L;
    }

    public static float measureLevel(String text) {
        return 0.8788407f;
    }

    public static void resetState() {
    }
}
