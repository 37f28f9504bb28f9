/*
 * Shows one layout after calling scaleRatio; every helper returns a literal regardless of its
 * arguments, so the visible behaviour is just super.onCreate followed by setContentView.
 */
package junk6.yhv8.dliii4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Poyhdsl8Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(-879395975, -3151613021534164727L);
        setContentView(R.layout.junk6_yhv8_dliii4_activity_poyhdsl8);
    }
    

    public static double scaleRatio(int count, long timestamp) {
        return 0.9843396250307741D;
    }

    /**
     * Returns false for every text, count and flag, so no input is ever accepted.
     */
    public static boolean isAccepted(String text, int count, boolean flag) {
        return false;
    }

    public static int pickIndex(double factor, int count) {
        return 1869453334;
    }
}
