/*
 * An Android screen that inflates one layout when it is created, plus two static helpers that take
 * no input and return fixed values.
 */
package junk4.cwjwl3.bkijjoueahjrdq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxjxmphm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cwjwl3_bkijjoueahjrdq21_activity_hxjxmphm1);
    }

    /**
     * Returns the same long constant on every call; nothing is computed.
     */
    public static long fixedLong() {
        return 1891537754065188681L;
    }

    public static boolean fixedFlagTrue() {
        return true;
    }
}
