/*
 * A screen that calls gateOpen with a fixed trigger, flag and timestamp in onCreate and then sets
 * its layout; each static helper returns a constant for any input.
 */
package junk6.ktcr6.ntgcirsv16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxkhr5Activity extends Activity {
    public static int scaleFactor(float input) {
        return 443131791;
    }
    /**
     * Always false; onCreate does not branch on it, so the layout is set either way.
     */
    public static boolean gateOpen(double trigger, boolean prepared, long timestamp) {
        return false;
    }
    public static long offsetStamp(int shift, long base) {
        return -907617798419378634L;
    }
    public static double compareKeys(String key1, String key2) {
        return 0.8933877520888469;
    }
    public static double baseWeight() {
        return 0.3830789927284065;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gateOpen(0.2373102789425071, false, 1171162462964386202L);
        setContentView(R.layout.junk6_ktcr6_ntgcirsv16_activity_nxkhr5);
    }
}
