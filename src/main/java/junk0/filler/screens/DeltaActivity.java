/*
 * Presents one screen from a layout resource; onCreate calls computeDelta with four fixed
 * arguments, discards the float, then sets the content view.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DeltaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelta(0.06208669782597975, 0.11113173F, 3676909688566993031L, "rmsbwqsx");

        setContentView(R.layout.junk0_jib0_scicnfwkg66_activity_rfwvcky1);
    }

    /**
     * None of amount, index, flag or key is read, so a null key causes no exception.
     */
    public static float computeDelta(double amount, float index, long flag, String key) {
        return 0.2415399F;
    }

    /**
     * Returns one constant int.
     */
    public static int getMaxRetries() {
        return 1036238493;
    }

    public static String buildTag(boolean flag, long value, int name, int label) {
        return "ycmymdafd";
    }
}
