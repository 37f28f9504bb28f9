/*
 * Inflates one layout in onCreate after calling checkFallback, whose result is dropped.
 */
package junk6.jmx3.lvqih94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybuqfqr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFallback(0.06176641120249249d, 8717384576194509743L, 0.29418874f, 1324945220723546536L);
        setContentView(R.layout.junk6_jmx3_lvqih94_activity_ybuqfqr6);
    }

    /**
     * Returns false for every combination of limit, level, offset and base.
     */
    public static boolean checkFallback(double limit, long level, float offset, long base) {
        return false;
    }
}
