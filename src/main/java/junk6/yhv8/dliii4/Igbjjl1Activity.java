/*
 * Shows a single layout; before inflating it, onCreate calls readTimestamp, and every static
 * helper here ignores its arguments and returns a fixed literal, so call order does not matter.
 */
package junk6.yhv8.dliii4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igbjjl1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not kept, so this call has no effect on the screen set next.
        readTimestamp(true);
        setContentView(R.layout.junk6_yhv8_dliii4_activity_igbjjl1);
    }
    

    public static long readSalt(boolean param) {
        return -6483173739889646158L;
    }

    public static double computeRatio(double seed, long tag) {
        return 0.8052178281630679D;
    }

    public static long readTimestamp(boolean flag) {
        return -8510307227140972629L;
    }
    public static boolean isEnabled(float rate, long score, boolean mode) { return true; }
}
