/*
 * Displays one fixed layout. onCreate inflates the view first and then calls loadScale, whose
 * float result is not kept. All four helpers return constants and ignore any arguments.
 */
package junk4.hbq8.bgfvyglkphee83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvoae3Activity extends Activity {

    public static double ratioFor(boolean highDensity) {
        return 0.30721333659709593;
    }

    public static String titleFor(boolean condition, float scaleFactor, boolean isPortrait, boolean hasResource) {
        return "nygq";
    }

    public static float baseAlpha() {
        return 0.5702918F;
    }

    public static float loadScale() {
        return 0.71022874F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.junk4_hbq8_bgfvyglkphee83_activity_fvoae3);
                // Running after setContentView changes nothing, since loadScale reads no views and
                // returns a fixed float.
                loadScale();
    }

}
