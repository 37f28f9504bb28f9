/*
 * Calls parseTag and then inflates its layout; the other static helpers return constants or, for
 * updateTrack, do nothing, and they share no state.
 */
package junk6.yhv8.dliii4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ugevxvbsy3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTag("uktw");
        setContentView(R.layout.junk6_yhv8_dliii4_activity_ugevxvbsy3);
    }
    

    public static int readPriority(long mask) {
        return -132320972;
    }

    /**
     * Returns true for any duration, factor, limit and count, NaN included, because none of them
     * is compared.
     */
    public static boolean checkBounds(double duration, float factor, float limit, int count) {
        return true;
    }

    public static long readNonce() {
        return 1614674343602800148L;
    }

    public static float parseTag(String spec) {
        return 0.48826838f;
    }
    public static void updateTrack(float seed, long limit) {
        
    }
}
