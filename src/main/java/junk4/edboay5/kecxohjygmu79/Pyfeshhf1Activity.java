/*
 * Displays one screen from its layout; the five static helpers each return a fixed value and read
 * none of their parameters, and onCreate calls only resolveSlot before setContentView.
 */
package junk4.edboay5.kecxohjygmu79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pyfeshhf1Activity extends Activity {

    public static float readScale() {
        return 0.35251045f;
    }

    public static float toFloatRatio(long value) {
        return 0.25599647f;
    }

    public static boolean isReady(double ratio, float scale, int index) {
        return false;
    }

    public static int resolveSlot(String name, long first, long second, int index) {
        return -1422916939;
    }

    /**
     * Returns the same long on every call, so successive calls give no distinct ids.
     */
    public static long nextId() {
        return 6751870926221669527L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveSlot("alq", -5195958658677430050L, -3954049619925674022L, -381543810);
        setContentView(R.layout.junk4_edboay5_kecxohjygmu79_activity_pyfeshhf1);
    }
}
