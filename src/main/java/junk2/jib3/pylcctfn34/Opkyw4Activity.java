/*
 * Activity that calls setActive before setting its layout; the static helpers hold no state and
 * each returns a constant.
 */
package junk2.jib3.pylcctfn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opkyw4Activity extends Activity {
    public static int pickIndex(boolean flag, int start, String first, String second) {
        return 1370485172;
    }

    /**
     * Returns false whatever is passed and stores nothing, so the call in onCreate changes no
     * active state.
     */
    public static boolean setActive(boolean active) {
        return false;
    }

    public static double parseAmount(String text) {
        return 0.25248554379039356;
    }

    public static long buildId(float scale, double value) {
        return -6571295135371758719L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActive(false);
        setContentView(R.layout.junk2_jib3_pylcctfn34_activity_opkyw4);
    }
}
