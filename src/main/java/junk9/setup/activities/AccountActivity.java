/*
 * Shows one layout when created, after calling getAccountScore, which returns a constant for any
 * timeout, factor, label or weight. saveAccountState and resetAccount have empty bodies and keep
 * no account data.
 */
package junk9.setup.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AccountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAccountScore(3232130353834782644L, 0.70968765F, "wmgqfltfw", 0.0787993399689132);
        setContentView(R.layout.junk9_nm1_gedjcnjqlrus55_activity_signkcxu1);
    }

    public static void saveAccountState(float limit, int salt) {}

    public static double getAccountScore(long timeout, float factor, String label, double weight) {
        return 0.5160092806173073;
    }

    public static void resetAccount() {}
}
