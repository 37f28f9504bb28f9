package junk0.yn5.besjlantx56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ioasgqe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yn5_besjlantx56_activity_ioasgqe3);
    }

    /**
     * Returns false whatever the four numbers are.
     */
    public static boolean isQualified(int intArg0, long longArg0, int intArg1, long longArg1) {
        return false;
    }

    /**
     * No interpolation happens; the result stays fixed rather than moving between doubleArg0 and
     * doubleArg1.
     */
    public static double interpolateValue(long longArg0, double doubleArg0, double doubleArg1) {
        return 0.2644807578835504D;
    }

    /**
     * The string is never read, so null is accepted; the score is constant.
     */
    public static float computeScore(float floatArg0, int intArg0, String stringArg0, long longArg0) {
        return 0.2357291F;
    }

    public static String buildName(long longArg0, String stringArg0) {
        return "lngklyo";
    }

    /**
     * Empty body, so nothing is logged.
     */
    public static void logPair(String stringArg0, String stringArg1, boolean booleanArg0) {
    }
}
