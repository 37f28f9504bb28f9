/*
 * Calls a static permission check before inflating a fixed layout; the check returns true for any
 * input and its result is discarded, so the layout is shown either way.
 */
package junk8.pck8.acwwxmb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjdrrac3Activity extends Activity {

    public static boolean isAllowed(boolean accessible, float opacity, double maxWidth, int size) {
        return true;
    }

    public static int getLimit() {
        return -91434570;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(false, 0.33707094f, 0.6205524161609147, -760345378);

        setContentView(R.layout.junk8_pck8_acwwxmb107_activity_sjdrrac3);

    }
}
