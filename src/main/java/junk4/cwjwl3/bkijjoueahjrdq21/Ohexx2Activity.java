/*
 * An Android screen that calls one static helper and then shows its layout. Each of its static
 * methods returns a fixed value no matter what arguments it receives.
 */
package junk4.cwjwl3.bkijjoueahjrdq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohexx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded, so this call changes no state and has no effect on what
        // setContentView shows.
        fixedDoubleFromParams(-1296468387, 1459171222, -5271046148552152373L);
        setContentView(R.layout.junk4_cwjwl3_bkijjoueahjrdq21_activity_ohexx2);
    }

    public static double fixedDouble() {
        return 0.768070117375338D;
    }

    /**
     * Both arguments are ignored, so the result is false for any input, including NaN.
     */
    public static boolean fixedFlagFalse(double ratio, double weight) {
        return false;
    }

    public static double fixedDoubleFromParams(int count, int offset, long amount) {
        return 0.7845853420447473D;
    }

    /**
     * Returns the same string literal regardless of its four arguments.
     */
    public static String fixedString(long amount, double ratio, boolean flag, long extra) {
        return "xsxjpfn";
    }

    public static double fixedDoubleFromArg(double ratio) {
        return 0.6512310819419094D;
    }
}
