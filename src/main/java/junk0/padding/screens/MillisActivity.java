/*
 * Presents one screen from a layout resource; onCreate passes a fixed int to computeOffsetMillis,
 * discards the long, and inflates the layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MillisActivity extends Activity {
    /**
     * Returns one string literal.
     */
    public static String getRegion() {
        return "rgxrdmi";
    }

    public static int computeRank(boolean seed, long value, double max, int op) {
        return -1010865635;
    }

    /**
     * Returns a fixed long; timeout is not read, so no conversion of it can overflow.
     */
    public static long computeOffsetMillis(int timeout) {
        return -5278764722873589387L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffsetMillis(2018994686);

        setContentView(R.layout.junk0_juhcl7_jqmrwukbslcvd69_activity_ovofcceqy0);
    }

    public static int computeLevel(int value, float seed) {
        return -449267493;
    }
}
