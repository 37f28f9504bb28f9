/*
 * Calls a static flag setter before inflating a fixed layout; the setter's body is empty, and the
 * other four helpers return constants without reading their arguments, so no shared state exists.
 */
package junk8.pck8.acwwxmb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyykjjwu5Activity extends Activity {

    public static float readPrecision(String type, double opacity, int width) {
        return 0.15781826f;
    }

    public static String getTag() {
        return "tsx";
    }

    public static double getRatioValue(float depth, float price, String format) {
        return 0.20217619092915395;
    }

    /**
     * Returns true for any text, type, offset and width, so a null text is not rejected.
     */
    public static boolean isValid(String text, long type, double offset, float maxWidth) {
        return true;
    }

    public static void setFlags(boolean enabled, boolean strict, long offset) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFlags(true, true, -399595698511298479L);

        setContentView(R.layout.junk8_pck8_acwwxmb107_activity_lyykjjwu5);

    }
}
