/*
 * Shows one screen from its layout, then calls indexFor and discards the int. The four static
 * helpers keep no state, and each returns one literal whatever it is passed.
 */
package junk2.fnyj8.yawnrbttw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eawslpoyi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fnyj8_yawnrbttw30_activity_eawslpoyi3);
        indexFor((float) 0.74635494, "xbrvn", 4321670641350144398L, 0.350305387286614);
    }

    /**
     * Returns false for any count, margin or scale, including zero or negative values.
     */
    public static boolean isEnabled(int count, long margin, boolean scale) {
        return false;
    }

    public static float gainFor(boolean left, long top) {
        return (float) 0.034793377;
    }

    public static int indexFor(float top, String label, long offset, double height) {
        return -1516440710;
    }

    public static double ratioFor(float left, long right, String height, float margin) {
        return 0.9505416338560894;
    }
}
