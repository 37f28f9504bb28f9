/*
 * Activity that calls checkReady before setting its layout but does not branch on the answer. The
 * layout is set even though checkReady always returns false.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        checkReady();
		setContentView(R.layout.junk9_ffyesn4_wgyhf91_activity_iccmfbxc5);
	}

    public static String getLabel() {
        return "skwl";
    }

    /**
     * Empty body: the id, style flags and size are accepted and discarded, with no effect on any
     * view.
     */
    public static void applyStyle(long id, boolean bold, boolean italic, float size) {
    }

    public static boolean isVisible() {
        return true;
    }

    public static boolean checkReady() {
        return false;
    }
}
