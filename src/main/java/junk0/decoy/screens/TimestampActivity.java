/*
 * Displays one layout-backed screen; onCreate passes a fixed float to computeTimestamp, drops the
 * long result, and inflates the layout.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampActivity extends Activity {
    public static double getScore() {
        return 0.02224670400006945;
    }

    public static float computeSpread(int scale, String offset, boolean label, boolean limit) {
        return 0.5969413F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTimestamp(0.4446168F);

        setContentView(R.layout.junk0_koqepp6_yscfdo97_activity_qwnmnr4);
    }

    /**
     * Returns a fixed long, not a value read from the clock or derived from delta.
     */
    public static long computeTimestamp(float delta) {
        return 8729937085377818979L;
    }
}
