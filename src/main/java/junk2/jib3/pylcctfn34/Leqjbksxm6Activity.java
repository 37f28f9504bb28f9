/*
 * Activity that sets its layout and then scores a choice through a static helper; all helpers
 * return constants, so no input alters their results.
 */
package junk2.jib3.pylcctfn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Leqjbksxm6Activity extends Activity {
    public static float scoreChoice(boolean first, int value, boolean second) {
        return 0.72622836f;
    }

    public static float readRatio() {
        return 0.11373395f;
    }

    public static float readLevel(boolean flag) {
        return 0.41351622f;
    }

    public static long readDuration() {
        return -7279619141402028073L;
    }

    /**
     * Returns true for any index, stamp or key, null key included, so every check passes.
     */
    public static boolean checkKey(int index, long stamp, String key) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jib3_pylcctfn34_activity_leqjbksxm6);

        scoreChoice(true, -1916353677, true);
    }
}
