/*
 * Displays a fixed layout when created, after calling one of four static helpers; every helper
 * returns a constant and never reads its arguments, so the call affects nothing the screen shows.
 */
package junk8.mswqir2.iyjidagfxm50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpanrhio3Activity extends Activity {

    /**
     * Always returns false whatever strings and gap are passed, including null strings.
     */
    public static boolean checkPair(String str1, String str2, float maxGap) {
        return false;
    }

    public static float computeRatio(int index, String prefix, double start, double end) {
        return 0.991015f;
    }

    public static String getTitleText() {
        return "foxoutvnq";
    }

    public static String getLabel() {
        return "eiyrupq";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(-316531941, "uimwpvn", 0.1566278508225546, 0.91638426112194);

        setContentView(R.layout.junk8_mswqir2_iyjidagfxm50_activity_gpanrhio3);

    }
}
