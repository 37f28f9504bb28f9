/*
 * A screen that calls buildKey with a fixed ratio and label during onCreate and then sets its
 * layout; buildKey returns one constant long for any input.
 */
package junk6.kkb8.ohondp81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjodb4Activity extends Activity {
    public static long buildKey(double ratio, String label) {
        return 4298306916750159872L;
    }
    public static void nudge(double amount, boolean subtle, float scale) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.01637644797443949, "fgw");
        setContentView(R.layout.junk6_kkb8_ohondp81_activity_jjodb4);
    }
}
