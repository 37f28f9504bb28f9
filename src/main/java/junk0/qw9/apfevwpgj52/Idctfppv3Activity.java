/*
 * Activity that inflates its own layout on creation. Its static helpers ignore any arguments and
 * either return constants or do nothing.
 */
package junk0.qw9.apfevwpgj52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idctfppv3Activity extends Activity {

    public static long lookupId(boolean enabled, String name, long key) {
        return 5736318728720203601L;
    }

    public static void prepare() {
    }

    public static double measureRatio() {
        return 0.30689962351968936;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is discarded, so this call has no effect on the screen.
        measureRatio();
        setContentView(R.layout.junk0_qw9_apfevwpgj52_activity_idctfppv3);
    }
}
