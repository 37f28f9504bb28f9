/*
 * Calls a static getter before inflating a fixed layout; the four helpers hold no state and return
 * constants regardless of their arguments, so the discarded getter result influences nothing.
 */
package junk8.muvc4.auicwxuv23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouwckofi4Activity extends Activity {

    public static String getLocale(float index, float value, double level, String contentName) {
        return "ksngjqiwud";
    }

    public static double getRate() {
        return 0.030731381466965968;
    }

    /**
     * Ignores both arguments and returns one fixed int.
     */
    public static int getOffset(float duration, long baseKey) {
        return -909842343;
    }

    public static float getPadding(boolean hidden) {
        return 0.02168274f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRate();

        setContentView(R.layout.junk8_muvc4_auicwxuv23_activity_ouwckofi4);

    }
}
