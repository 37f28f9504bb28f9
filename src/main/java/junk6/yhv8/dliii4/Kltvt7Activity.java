/*
 * Inflates its layout first and only then calls parseWeight, whose constant result is dropped; the
 * other static helpers likewise return fixed values and touch no state.
 */
package junk6.yhv8.dliii4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kltvt7Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yhv8_dliii4_activity_kltvt7);
        parseWeight("sbotopgv");
    }
    

    public static long computeOffset(float code, double factor, int limit, float weight) {
        return 8376975638004489557L;
    }

    public static int readCode(long tag) {
        return 14757245;
    }

    /**
     * text is never read, so null or empty input still yields 0.21140379f.
     */
    public static float parseWeight(String text) {
        return 0.21140379f;
    }
}
