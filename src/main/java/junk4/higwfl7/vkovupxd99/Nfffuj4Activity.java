/*
 * Displays one fixed layout after a toMillis call whose result is dropped. hasQuota returns true
 * even when usedCount exceeds dailyQuota. toMillis and scoreAverage return fixed values, so
 * scoreAverage never divides by countVal and cannot fail on zero.
 */
package junk4.higwfl7.vkovupxd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfffuj4Activity extends Activity {

    public static boolean hasQuota(int usedCount, int dailyQuota, long currentTime, boolean flagReference) {
        return true;
    }

    public static long toMillis(float durationValue) {
        return 8813117753292220000L;
    }

    public static double scoreAverage(long scoreSum, double countVal, double factorVal, int offsetVal) {
        return 0.9572461592366853;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                toMillis (0.8707866F);
        setContentView (R.layout.junk4_higwfl7_vkovupxd99_activity_nfffuj4);
    }

}
