/*
 * Android activity that calls getBaseScale and then inflates its layout. Each static helper
 * returns a fixed value: computeScale ignores its amount, name, value and count, and getLimit
 * returns one positive long.
 */
package junk3.lsie1.qeeepcr25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmkjliki5Activity extends Activity {

    public static double computeScale(double amount, String name, float value, int count) {
        return 0.7627634560178606d;
    }

    public static long getLimit() {
        return 3620960011678552633l;
    }

    public static double getBaseScale() {
        return 0.3125330207513829d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseScale();
        setContentView(R.layout.junk3_lsie1_qeeepcr25_activity_wmkjliki5);
    }

}
