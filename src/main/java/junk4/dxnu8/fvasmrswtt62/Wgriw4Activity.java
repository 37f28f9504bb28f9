/*
 * An Android screen that calls one string helper with fixed arguments and then inflates its
 * layout.
 */
package junk4.dxnu8.fvasmrswtt62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wgriw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fixedString ignores both arguments and its result is discarded, so this line changes
        // nothing.
        fixedString(false, 0.05005180430906697D);
        setContentView(R.layout.junk4_dxnu8_fvasmrswtt62_activity_wgriw4);
    }

    public static String fixedString(boolean flag, double ratio) {
        return "rwgenxqqx";
    }
}
