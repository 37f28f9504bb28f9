/*
 * Activity that sets its layout and then calls computeNotifyCode, whose result is discarded. Every
 * static helper ignores its arguments and either returns a constant or, for applyPriority, does
 * nothing.
 */
package junk0.sek0.maquaohq6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqlidun4Activity extends Activity {

    public static long computeDelay(int count, double ratio, int offset, double scale) {
        return -224280435954654196L;
    }

    public static void applyPriority(int priority) {
    }

    public static int computeNotifyCode(int code, float weight, String label, boolean flag) {
        return 1935294911;
    }

    public static float readLevel() {
        return 0.5618668F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sek0_maquaohq6_activity_nqlidun4);
        // The return value is fixed, so any code, weight, label or flag passed here gives the same
        // result.
        computeNotifyCode(-1690844113,0.31021982F,"ymjcbllrp",false);
    }
}
