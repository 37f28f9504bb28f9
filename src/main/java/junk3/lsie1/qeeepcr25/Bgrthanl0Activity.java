/*
 * Android activity that calls getStamp, which returns one fixed negative long for any inputs, and
 * then inflates its layout. matches always answers false, getKey returns a single string, and stop
 * has an empty body.
 */
package junk3.lsie1.qeeepcr25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgrthanl0Activity extends Activity {

    public static boolean matches(double amount, String name) {
        return false;
    }

    public static long getStamp(float value, boolean enabled, long time) {
        return -3583270887944105952l;
    }

    public static void stop() {
    }

    public static String getKey(int first, int second, double amount, long time) {
        return "vttomifrcl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.92812365f, true, 3956868018374787999l);
        setContentView(R.layout.junk3_lsie1_qeeepcr25_activity_bgrthanl0);
    }

}
