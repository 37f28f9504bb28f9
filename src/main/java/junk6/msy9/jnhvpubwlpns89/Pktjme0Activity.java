/*
 * A screen that calls setActive(true) in onCreate before setting its layout; setActive has an
 * empty body and stores no flag, and the other helpers return constants.
 */
package junk6.msy9.jnhvpubwlpns89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pktjme0Activity extends Activity {
    public static int codeFor(double rate, String tag, String info, double extra) {
        return 2070235967;
    }
    public static void setActive(boolean flag) {
    }
    /**
     * False for every combination of its four arguments.
     */
    public static boolean testFlag(String alpha, boolean beta, long gamma, boolean delta) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActive(true);
        setContentView(R.layout.junk6_msy9_jnhvpubwlpns89_activity_pktjme0);
    }
}
