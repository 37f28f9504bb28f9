/*
 * Calls a static seed getter before inflating a fixed layout; each of the five helpers returns a
 * constant and reads none of its arguments, so the discarded seed does not vary per call.
 */
package junk8.pck8.acwwxmb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjsliv6Activity extends Activity {

    public static int getTotal(int height, float delay, String name, float scale) {
        return -1524021921;
    }

    public static double getWeightSum(boolean hidden, long level, boolean disabled) {
        return 0.5786226951595639;
    }

    /**
     * Returns the same string for any email, including null, so distinct inputs share one key.
     */
    public static String getKey(String email) {
        return "uhtpbbp";
    }

    public static boolean isDeleted(int score) {
        return false;
    }

    public static long getSeed(int id) {
        return -6685124297283949340L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSeed(604609292);

        setContentView(R.layout.junk8_pck8_acwwxmb107_activity_yjsliv6);

    }
}
