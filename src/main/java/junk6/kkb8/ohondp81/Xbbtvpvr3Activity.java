/*
 * A screen that runs checkWindow with fixed time, threshold, scale and offset values in onCreate
 * and then sets its layout; checkWindow answers true for every input.
 */
package junk6.kkb8.ohondp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbbtvpvr3Activity extends Activity {
    public static double currentRatio() {
        return 0.588883459132824;
    }
    /**
     * Empty body: any code value is accepted and nothing happens.
     */
    public static void dispatchCode(int code) {
    }
    public static boolean checkWindow(long beginMillis, float threshold, float scale, int offset) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(-202252622407676435L, 0.2842571F, 0.6413591F, 862878379);
        setContentView(R.layout.junk6_kkb8_ohondp81_activity_xbbtvpvr3);
    }
}
