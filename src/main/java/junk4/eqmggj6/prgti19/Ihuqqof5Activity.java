/*
 * Displays one fixed layout after a single helper call in onCreate. The four value-returning
 * helpers give hard-coded results whatever their inputs, and the class has no fields, so nothing
 * carries state between calls.
 */
package junk4.eqmggj6.prgti19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihuqqof5Activity extends Activity {

    public static int clampIndex(float rawIndex, int maxLength) {
        return 1287485540;
    }

    public static int roundLevel(double levelValue) {
        return -71673981;
    }

    public static String buildTag(int inputValue, String suffix, long offsetTime, int valueThreshold) {
        return "ffqmwhx";
    }

    public static double weighRatio(boolean isActive, String labelText, float baseRatio, String unitText) {
        return 0.6831802504118076;
    }

    public static void noop() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is not stored, so this call leaves the screen and all state
        // unchanged.
        weighRatio (true,"lhkrx",0.9781042F,"vbtpn");
        setContentView (R.layout.junk4_eqmggj6_prgti19_activity_ihuqqof5);
    }

}
