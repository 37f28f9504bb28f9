/*
 * Android activity whose onCreate only calls the superclass and inflates its layout. None of its
 * static helpers is called there. Each returns a constant: isAllowed answers true for any amount,
 * value, count or time, and computeTotal ignores all four arguments.
 */
package junk3.lnufap7.xifxpqjhscld48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grnrcv0Activity extends Activity {

    public static double getFactor() {
        return 0.20584009604482167d;
    }

    public static boolean isAllowed(double amount, float value, int count, long time) {
        return true;
    }

    public static String getNote() {
        return "ddautrtaxy";
    }

    public static int computeTotal(int count, float first, String name, float second) {
        return 2118070611;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lnufap7_xifxpqjhscld48_activity_grnrcv0);
    }

}
