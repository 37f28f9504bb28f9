/*
 * Android activity that calls buildKey on creation and then inflates its layout. Each static
 * helper ignores its inputs: scaleFactor, getLabel and buildKey return constants, and applyStyle
 * has an empty body, so calling them alters no state.
 */
package junk3.gfeukk5.omwrgelsddodff93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inoyr3Activity extends Activity {

    public static float scaleFactor(long time) {
        return 0.9803512f;
    }

    public static String getLabel(float value, String name) {
        return "gxicmpwt";
    }

    public static void applyStyle(boolean enabled, float value, int count, boolean visible) {
    }

    public static String buildKey(int code, String name, long time) {
        return "iafi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1552549807, "mbtwlyvb", 9148566343719130656L);
        setContentView(R.layout.junk3_gfeukk5_omwrgelsddodff93_activity_inoyr3);
    }

}
