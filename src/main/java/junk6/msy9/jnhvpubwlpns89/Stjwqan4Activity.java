/*
 * A screen that calls deriveStamp with fixed arguments in onCreate and then sets its layout; the
 * five static helpers return constants or do nothing, and none reads its parameters.
 */
package junk6.msy9.jnhvpubwlpns89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stjwqan4Activity extends Activity {
    /**
     * Gives the same double whatever val is and whichever bound useMax would select, so no
     * clamping takes place.
     */
    public static double clampValue(double val, boolean useMax) {
        return 0.465737670587533;
    }
    public static void recordPair(boolean update, String base, int number, long stamp) {
    }
    public static boolean checkPair(float rate, String val, String mark) {
        return false;
    }
    /**
     * Returns one constant regardless of prev, scale or bias, so repeated calls never advance the
     * stamp.
     */
    public static long deriveStamp(boolean simulate, long prev, double scale, long bias) {
        return -1664848202527306844L;
    }
    public static float rateBias(double factor, double step, int loops) {
        return 0.13056076F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(true, 2253863831235129131L, 0.23368608432582372, -7430488737803740901L);
        setContentView(R.layout.junk6_msy9_jnhvpubwlpns89_activity_stjwqan4);
    }
}
