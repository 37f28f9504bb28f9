/*
 * Android activity whose onCreate calls getSummary and then inflates its layout. None of the
 * static helpers keep state: clear does nothing, isExpired returns false for any time, and the
 * time helpers return fixed longs, even when start exceeds end.
 */
package junk3.lnufap7.xifxpqjhscld48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acwbxycuj5Activity extends Activity {

    public static long getTimestamp() {
        return -3315246301365609852l;
    }

    public static long computeDuration(int first, int second, double start, double end) {
        return 7257615880529484089l;
    }

    public static boolean isExpired(long time) {
        return false;
    }

    public static void clear() {
    }

    public static String getSummary() {
        return "tcwfgfqrig";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary();
        setContentView(R.layout.junk3_lnufap7_xifxpqjhscld48_activity_acwbxycuj5);
    }

}
