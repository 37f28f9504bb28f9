/*
 * Shows one screen whose layout comes from the app's resources. onCreate passes a fixed float to
 * computeDuration, discards the long it returns, and then sets the content view; no state is kept.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DurationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDuration(0.45735908F);

        setContentView(R.layout.junk0_koqepp6_yscfdo97_activity_jjikru0);
    }

    public static float computeAngle(double max, double min) {
        return 0.31513137F;
    }

    /**
     * Returns one fixed long whatever offset is passed, so the call in onCreate leaves nothing
     * changed.
     */
    public static long computeDuration(float offset) {
        return -9215938112817665583L;
    }

    public static long computeOffsetTicks(long index) {
        return -6172106077066202462L;
    }

    public static float computeWeight(int max, float factor, double ratio) {
        return 0.55113065F;
    }
}
