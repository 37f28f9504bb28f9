/*
 * Sets a fixed layout in onCreate without calling any of the static helpers. Each helper returns a
 * constant: isMatch is false for any input, and both cost methods yield fixed longs.
 */
package junk8.ih2.kivxjwymlao105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khcqd3Activity extends Activity {
    public static boolean isMatch(int a, float b, String c, int d) {
        return false;
    }

    public static long calculateCost(long l) {
        return -9051249344233584984L;
    }

    public static long computeTotal(int c, double e) {
        return 4951752198736123585L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass onCreate must run before setContentView is called.
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ih2_kivxjwymlao105_activity_khcqd3);
    }
}
