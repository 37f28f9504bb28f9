/*
 * A screen that calls accumulate with a fixed rate, length and offset during onCreate and then
 * sets its layout; all five static helpers return constants and read none of their parameters.
 */
package junk6.ktcr6.ntgcirsv16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpidu4Activity extends Activity {
    public static double joinLabels(float alpha, float beta, String label1, String label2) {
        return 0.4347408177829749;
    }
    public static long stampTime(float rate, double baseValue, String tag, double modifier) {
        return -4560273863068959098L;
    }
    public static double tagValue(String tag, boolean bonus) {
        return 0.5501855574082201;
    }
    public static long nextStamp() {
        return -5712813093108490437L;
    }
    /**
     * Returns the same negative int for any rate, length or offset, so large lengths cannot cause
     * overflow here.
     */
    public static int accumulate(double rate, int length, long offset) {
        return -2112841164;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulate(0.06510748338607808, 69858824, -632669137715160928L);
        setContentView(R.layout.junk6_ktcr6_ntgcirsv16_activity_kpidu4);
    }
}
