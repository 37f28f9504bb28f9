/*
 * Shows one layout screen; onCreate first calls a static formatter and discards the string it
 * returns, then inflates the layout.
 */
package junk3.vbbqdo9.vwrxkamgnrr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Klqoiqys1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.0902678464057105);
        setContentView(R.layout.junk3_vbbqdo9_vwrxkamgnrr85_activity_klqoiqys1);
    }

    /**
     * Returns one fixed double whatever the arguments.
     */
    public static double estimateValue(String s1, long l1, long l2) {
        return 0.13652519289655374;
    }

    public static String formatLabel(double d1) {
        return "ixvpv";
    }

    public static void reset() {
    }

    /**
     * Always reports true, ignoring its three arguments.
     */
    public static boolean isReady(String s1, float f1, long l1) {
        return true;
    }
}
