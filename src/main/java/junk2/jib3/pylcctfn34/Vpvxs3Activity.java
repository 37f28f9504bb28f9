/*
 * Activity that inflates its layout, then asks a static helper for a slot; the helpers return
 * fixed values, except applyLabel, which does nothing.
 */
package junk2.jib3.pylcctfn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vpvxs3Activity extends Activity {
    public static void applyLabel(String label, double value, String suffix) {}

    public static int readLimit() {
        return 116911532;
    }

    public static double weighValue(float weight, double value, String label, long stamp) {
        return 0.2982077413508215;
    }

    /**
     * Returns one constant for any value, flag or slot, so the slot passed in is not handed back.
     */
    public static int selectSlot(double value, boolean flag, int slot) {
        return 636604876;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jib3_pylcctfn34_activity_vpvxs3);

        selectSlot(0.6195521186172306d, true, 62353982);
    }
}
