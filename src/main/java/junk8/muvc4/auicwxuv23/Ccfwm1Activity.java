/*
 * Inflates a fixed layout and then calls a static getter whose constant result is discarded; the
 * other four helpers likewise return fixed values without reading their arguments.
 */
package junk8.muvc4.auicwxuv23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccfwm1Activity extends Activity {

    /**
     * Returns false for any duration and effect, including a null effect.
     */
    public static boolean isEnabled(double duration, String effect) {
        return false;
    }

    public static float getScale(long time) {
        return 0.71123075f;
    }

    public static float getRadius(double duration) {
        return 0.032020867f;
    }

    public static float getOpacity() {
        return 0.017031252f;
    }

    public static String getName() {
        return "typu";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_muvc4_auicwxuv23_activity_ccfwm1);

        getOpacity();
    }
}
