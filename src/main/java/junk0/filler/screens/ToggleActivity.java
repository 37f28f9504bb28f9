/*
 * Shows one screen from a layout resource; onCreate calls isEnabled with a fixed int, discards the
 * boolean, then sets the content view.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ToggleActivity extends Activity {
    public static long computeToken() {
        return 2580139671539906845L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(-467553488);

        setContentView(R.layout.junk0_jib0_scicnfwkg66_activity_elims3);
    }

    /**
     * Returns false for any code.
     */
    public static boolean isEnabled(int code) {
        return false;
    }

    public static int lookupCode(String key) {
        return 1581958899;
    }

    /**
     * Empty body, so no state is reset; the class has no fields to reset.
     */
    public static void resetState() {
    }

    public static void applyOffsets(float limit, String key, double value, float factor) {
    }
}
