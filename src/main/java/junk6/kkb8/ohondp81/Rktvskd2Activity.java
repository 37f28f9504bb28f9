/*
 * A screen that calls currentStamp before setting its layout; the helpers beside it return fixed
 * stamps, weights and strings, or have an empty body, whatever their arguments.
 */
package junk6.kkb8.ohondp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rktvskd2Activity extends Activity {
    public static long currentStamp(boolean start) {
        return -7134500580966633313L;
    }
    public static void logEvent(String msg, long count, boolean flag, int x) {
    }
    /**
     * Returns a constant without dividing, so a zero divisor raises no ArithmeticException.
     */
    public static float readWeight(int total, long sum, int divisor) {
        return 0.042910993F;
    }
    public static String formatCaption(double val, long extra) {
        return "xguqof";
    }
    public static String formatTitle(float part, String suffix, int length) {
        return "fqita";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp(false);
        setContentView(R.layout.junk6_kkb8_ohondp81_activity_rktvskd2);
    }
}
