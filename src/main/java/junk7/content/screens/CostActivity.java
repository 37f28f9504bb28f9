/*
 * Shows a fixed cost layout; onCreate first calls estimateCost, which returns the same float for
 * any name and any three doubles.
 */
package junk7.content.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CostActivity extends Activity {
    /**
     * None of the four arguments is read, so null or NaN inputs give the same result.
     */
    public static float estimateCost(String name, double first, double second, double third) {
        return 0.13905436f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        estimateCost("unqmxcpmek", 0.5429315172574167d, 0.35461295797947334d, 0.20731578109724025d);
        setContentView(R.layout.junk7_kjnyu7_scfuhnogp22_activity_vxrsmmc4);
    }
}
