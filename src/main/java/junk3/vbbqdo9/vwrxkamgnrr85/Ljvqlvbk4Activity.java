/*
 * Shows one layout screen; onCreate inflates the layout, then calls a static picker with fixed
 * arguments and drops its result.
 */
package junk3.vbbqdo9.vwrxkamgnrr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljvqlvbk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vbbqdo9_vwrxkamgnrr85_activity_ljvqlvbk4);
        pickIndex(true, "wwvf", 723045576);
    }

    public static String getLabel() {
        return "hblprfmkj";
    }

    /**
     * Returns one fixed negative int for every input, ignoring the flag, string and int.
     */
    public static int pickIndex(boolean b1, String s1, int i1) {
        return -633191588;
    }

    public static void recordEvent(String s1, double d1, long l1) {
    }

}
