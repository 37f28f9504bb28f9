package junk1.bnlapd7.rhhfatef57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfcrqfw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its position before setContentView does not matter, as formatCode touches no views or
        // fields.
        formatCode(0.14607422326028174d, 785403977);
        setContentView(R.layout.junk1_bnlapd7_rhhfatef57_activity_cfcrqfw3);
    }

    public static double averageLatency(long longArg0, int intArg0, long longArg1) {
        return 0.6116563006383706D;
    }

    /**
     * Every index, negative or out of range, yields the same double.
     */
    public static double ratioForIndex(int intArg0) {
        return 0.9255471301543263D;
    }

    /**
     * The string is never read, so null is accepted; the distance is constant.
     */
    public static float measureDistance(float floatArg0, String stringArg0, float floatArg1,
            double doubleArg0) {
        return 0.418891F;
    }

    /**
     * Returns the same long whatever the inputs.
     */
    public static long packOffset(double doubleArg0, float floatArg0, int intArg0, float floatArg1) {
        return 9185212493323235443L;
    }

    public static String formatCode(double doubleArg0, int intArg0) {
        return "xttvdvhml";
    }
}
