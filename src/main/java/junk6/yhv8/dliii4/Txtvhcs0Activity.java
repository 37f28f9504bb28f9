/*
 * Displays one layout after calling buildKey with a fixed level and flag; all five static helpers
 * return literals independent of their inputs, and with no fields, they can be called in any
 * order.
 */
package junk6.yhv8.dliii4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txtvhcs0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-147367229, false);
        setContentView(R.layout.junk6_yhv8_dliii4_activity_txtvhcs0);
    }
    

    public static long readDeadline(double seed) {
        return 4891721164979103555L;
    }

    public static float parseLevel(String key) {
        return 0.8672401f;
    }

    public static double computeDrift(long limit, float factor, int threshold) {
        return 0.07860103773015759D;
    }

    public static int mapIndex(int threshold) {
        return -1387856818;
    }

    /**
     * Neither level nor flag affects the returned key.
     */
    public static String buildKey(int level, boolean flag) {
        return "pdqtilx";
    }
}
