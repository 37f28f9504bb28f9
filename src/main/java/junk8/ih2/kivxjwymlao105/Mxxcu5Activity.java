/*
 * Shows a fixed layout on creation. The static helpers return constants whatever their arguments:
 * both checks report true, getScore gives a fixed float, and getDelay and getOffset give fixed
 * longs. onCreate reads getDelay before setting the content view.
 */
package junk8.ih2.kivxjwymlao105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxxcu5Activity extends Activity {
    public static boolean isVisible(boolean keepAlive, boolean active) {
        return true;
    }

    public static boolean isSupported(boolean id, String value) {
        return true;
    }

    public static float getScore(int weight, boolean authority, boolean enabled, boolean validation) {
        return 0.50808585F;
    }

    public static long getDelay() {
        return -4094216988369537809L;
    }

    public static long getOffset() {
        return -7436728769597158444L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The delay is read but not applied to anything, so the layout appears right after the
        // superclass setup.
        Mxxcu5Activity.getDelay();
        setContentView(R.layout.junk8_ih2_kivxjwymlao105_activity_mxxcu5);
    }
}
