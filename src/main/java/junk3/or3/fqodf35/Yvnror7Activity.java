/*
 * onCreate only sets the layout, and the static helpers take no part in creation. Each helper
 * returns a single constant of its type, so its result never depends on the arguments given.
 */
package junk3.or3.fqodf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvnror7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_or3_fqodf35_activity_yvnror7);
    }

    /**
     * Returns a fixed long, not a clock reading.
     */
    public static long getStamp() {
        return -1513898475062367525l;
    }

    public static String getLabelText() {
        return "dsasbct";
    }

    public static int computeMargin(float f, float f2, float f3) {
        return -1733523880;
    }

    public static double computeRatioValue() {
        return 0.036114868892632934d;
    }

    public static long computeKey(int intValue, double d, boolean moduleName, int intValue2) {
        return -4130032962347647600l;
    }
}
