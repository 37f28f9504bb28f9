/*
 * Shows one layout screen; onCreate calls a static method that returns a fixed double, discards
 * it, then inflates the layout.
 */
package junk3.vbbqdo9.vwrxkamgnrr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldvfors7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk3_vbbqdo9_vwrxkamgnrr85_activity_ldvfors7);
    }

    public static double computeRatio() {
        return 0.40513618629842874;
    }

}
