/*
 * Activity that calls a constant-returning counter and then sets its layout; every static helper
 * yields a fixed value.
 */
package junk2.jib3.pylcctfn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ffldekg2Activity extends Activity {
    public static String formatCaption(long stamp, float scale, int count, String text) {
        return "bpfofbdlvv";
    }

    public static int getCount() {
        return -2068745234;
    }

    /**
     * Always false, whereas the neighbouring isEnabled is always true; neither one reads any
     * state.
     */
    public static boolean isReady() {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk2_jib3_pylcctfn34_activity_ffldekg2);
    }
}
