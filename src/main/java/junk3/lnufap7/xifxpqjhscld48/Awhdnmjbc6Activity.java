/*
 * Android activity that inflates its layout and then calls computeIndex. The static helpers ignore
 * their arguments and return constants.
 */
package junk3.lnufap7.xifxpqjhscld48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awhdnmjbc6Activity extends Activity {

    public static boolean checkRange(float value, boolean enabled, double start, double end) {
        return false;
    }

    public static int computeIndex(double amount, long time, String name) {
        // The sum is folded at compile time, 4 - 2107322625 = -2107322621, well inside int range,
        // so every call returns that negative value.
        return 4 - 2107322625;
    }

    public static String formatCode(int code) {
        return "svfkdbymok";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lnufap7_xifxpqjhscld48_activity_awhdnmjbc6);
        computeIndex(0.22131102248819046d, 5576937006710930882l, "hghi");
    }

}
