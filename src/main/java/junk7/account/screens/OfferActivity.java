/*
 * Shows a fixed layout after one scoreOffer call; all four static helpers return constants and
 * read none of their arguments.
 */
package junk7.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OfferActivity extends Activity {
    /**
     * Returns false for any count and orderId, including zero or negative ids.
     */
    public static boolean isCompleteOrder(int count, long orderId) {
        return false;
    }

    public static float scoreOffer(boolean enabled) {
        return 0.57237405f;
    }

    public static String buildLabel(long first, long second) {
        return "cxhmlgcarn";
    }

    /**
     * Returns the same key for any seed and salt.
     */
    public static long deriveKey(long seed, int count, long salt, double value) {
        return -3652629641644041954L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scoreOffer(true);
        setContentView(R.layout.junk7_rucyg3_pmymmnfteywht3_activity_ffjhnkw2);
    }
}
