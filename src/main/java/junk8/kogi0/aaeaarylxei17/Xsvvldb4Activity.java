/*
 * Displays a fixed layout on creation after calling getWeight. getWeight, getCount and getMargin
 * each return one constant and ignore their parameters.
 */
package junk8.kogi0.aaeaarylxei17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsvvldb4Activity extends Activity {
    public static float getWeight(boolean flag, float a) {
        return 0.021552503F;
    }

    public static int getCount(float f, boolean d, long g, long h) {
        return -231175715;
    }

    public static long getMargin(double d, double e, float f, double b) {
        return -7615483331965976566L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The flag and float passed here have no influence on the returned value, which is the
        // same for any inputs.
        Xsvvldb4Activity.getWeight(false, 0.15383983F);
        setContentView(R.layout.junk8_kogi0_aaeaarylxei17_activity_xsvvldb4);
    }
}
