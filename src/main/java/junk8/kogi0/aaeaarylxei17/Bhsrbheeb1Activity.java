/*
 * Displays a fixed layout on creation after calling computeWeight. Each helper returns a constant
 * whatever its input, so isValid is false for any double and getDuration yields one fixed negative
 * long.
 */
package junk8.kogi0.aaeaarylxei17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhsrbheeb1Activity extends Activity {
    public static double computeWeight(String gender, boolean isBodyweight) {
        return 0.2163435420225801;
    }

    public static boolean isValid(double i) {
        return false;
    }

    public static long getDuration(float minAge, String varietyName, long pageType, long ofType) {
        return -1124056182532366978L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The string and flag do not affect the result, which is the same double on every call.
        Bhsrbheeb1Activity.computeWeight("plbiqddknk", false);
        setContentView(R.layout.junk8_kogi0_aaeaarylxei17_activity_bhsrbheeb1);
    }
}
