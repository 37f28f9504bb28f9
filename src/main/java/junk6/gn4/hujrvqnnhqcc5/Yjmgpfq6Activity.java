/*
 * Inflates one layout in onCreate after calling checkFlag, whose result is dropped. The helpers
 * read no arguments and share no state, each returning its own literal.
 */
package junk6.gn4.hujrvqnnhqcc5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjmgpfq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false);
        setContentView(R.layout.junk6_gn4_hujrvqnnhqcc5_activity_yjmgpfq6);
    }

    /**
     * Yields true even for false input, because value is never read.
     */
    public static boolean checkFlag(boolean value) {
        return true;
    }

    public static float readFactor() {
        return 0.22116661f;
    }

    public static double readRatio() {
        return 0.8493442047277638;
    }

    public static String buildTitle(int offset) {
        return "hbjjuensd";
    }

    public static boolean isEnabled(int offset) {
        return true;
    }
}
