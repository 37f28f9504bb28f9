/*
 * Sets a fixed layout on creation. The three static helpers return constants for any argument.
 * onCreate calls probeValue after the view is set.
 */
package junk6.tvufy2.xheymcnjhwt13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jiotcid8Activity extends Activity {

    public static boolean isOnline(String s){
        return false;
    }

    public static long lastSeen(float f){
        return 68549998686146512L;
    }

    /**
     * Returns the same double for every long input.
     */
    public static double probeValue(long l){
        return 0.6033391784067671;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tvufy2_xheymcnjhwt13_activity_jiotcid8);
        // Called after setContentView, and the result is not kept, so the view does not change.
        probeValue(-4231032002020676815L);
    }
}
