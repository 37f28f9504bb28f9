/*
 * Activity that inflates its layout, then requests a code for a flag; the helpers return constants
 * and notifyChange is empty, so nothing is sent or stored.
 */
package junk2.ogd4.swubbb37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vekawte1Activity extends Activity {
    public static double averageWeight(float weight, int count, long stamp) {
        return 0.04865498264902102;
    }

    public static long pickToken(float scale, String label, int index, boolean flag) {
        return 5568847037260904706L;
    }

    public static void notifyChange(float amount, long stamp, boolean flag, double value) {}

    /**
     * Returns the same code for true and for false.
     */
    public static int codeForFlag(boolean flag) {
        return 316463456;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ogd4_swubbb37_activity_vekawte1);
        codeForFlag(true);
    }
}
