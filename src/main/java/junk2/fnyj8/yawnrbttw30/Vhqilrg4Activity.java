/*
 * Calls ratioValue, drops the float, then inflates this screen's layout. The helpers keep no state
 * and return constants, or nothing in the case of applyLayout.
 */
package junk2.fnyj8.yawnrbttw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhqilrg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioValue();
        setContentView(R.layout.junk2_fnyj8_yawnrbttw30_activity_vhqilrg4);
    }

    public static float ratioValue() {
        return (float) 0.6015667;
    }

    /**
     * The body is empty, so calling it with any values leaves everything unchanged.
     */
    public static void applyLayout(int top, int padding, double left, int width) {}

    public static boolean isActive(long scale, double left) {
        return true;
    }
}
