/*
 * Activity that calls logEvent with a literal stamp and name before setting its layout. logEvent
 * has an empty body, so nothing is written or kept, and the other helpers return fixed values
 * regardless of stamp, name, level, bias or enabled.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        logEvent(-2940152554210873031L, "hcdohn");
		setContentView(R.layout.junk9_gdbbl0_lkvwcrqhxgv77_activity_etnkbjoo7);
	}

    public static double readFactor() {
        return 0.9197018721919622;
    }

    public static void logEvent(long stamp, String name) {
    }

    public static float computeAlpha(long stamp, String name, double level, float bias) {
        return 0.870811f;
    }

    public static float readGain(boolean enabled, double level) {
        return 0.3083768f;
    }
}
