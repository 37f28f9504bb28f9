/*
 * Shows a fixed layout after calling pickSlot; its four static helpers each return a constant
 * whatever is passed.
 */
package junk7.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RowsActivity extends Activity {
    /**
     * Returns the same row count on every call.
     */
    public static int countRows() {
        return 2069235490;
    }

    public static int pickSlot(boolean enabled, int count, long stamp) {
        return 957911887;
    }

    public static int findPosition(long stamp) {
        return 322906567;
    }

    /**
     * Returns false for any value, including NaN or infinity.
     */
    public static boolean hasOverflow(double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickSlot(true, 2146347427, -905321063211485760L);
        setContentView(R.layout.junk7_qafp3_gfhiyusvnq60_activity_ospiydrv2);
    }
}
