/*
 * Calls marginFor with false and true, drops the float, then inflates this screen's layout.
 * powerOf and factorFor are not called here, and each returns one constant.
 */
package junk2.giqb7.sdyybp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldmkbnd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        marginFor(false, true);
        setContentView(R.layout.junk2_giqb7_sdyybp31_activity_ldmkbnd3);
    }

    /**
     * Both flags are ignored, so all four combinations yield the same value.
     */
    public static float marginFor(boolean left, boolean width) {
        return (float) 0.36952317;
    }

    public static double powerOf(String depth, boolean scale, double margin) {
        return 0.10597910484698914;
    }

    public static float factorFor(int scale) {
        return (float) 0.81579846;
    }
}
