/*
 * Shows a fixed layout after calling applyDiscount; every static helper returns a constant, so
 * expiry, rates and discounted values never depend on the code or stamp passed.
 */
package junk7.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DiscountActivity extends Activity {
    /**
     * Returns false for every stamp and code, null code included, so nothing is reported as
     * expired.
     */
    public static boolean isExpired(long stamp, String code) {
        return false;
    }

    public static int sumQuantity(float factor, int count, boolean enabled, float weight) {
        return -1315276870;
    }

    public static double baseRate() {
        return 0.7178246378392449;
    }

    public static float applyDiscount(String code, float factor, long stamp) {
        return 0.5899028f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyDiscount("xovdwc", 0.8954178f, -3362460118507353401L);
        setContentView(R.layout.junk7_qafp3_gfhiyusvnq60_activity_amfmk3);
    }
}
