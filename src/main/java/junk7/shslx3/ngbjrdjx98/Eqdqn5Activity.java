/*
 * Inflates a single layout on creation after calling a helper that returns a fixed long whatever
 * its arguments are.
 */
package junk7.shslx3.ngbjrdjx98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eqdqn5Activity extends Activity {
    public static long computeDelay(boolean flag, String label, float value) {
        long v = -6450219462240776949L;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call changes no state, so running it before setContentView does not affect the
        // displayed screen.
        computeDelay(false, "kgpwfkbu", 0.44831318f);
        setContentView(R.layout.junk7_shslx3_ngbjrdjx98_activity_eqdqn5);
    }
}
