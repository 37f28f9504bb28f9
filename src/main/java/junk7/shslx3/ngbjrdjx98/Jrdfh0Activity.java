/*
 * Sets up one screen from a fixed layout. The readiness check it calls before inflating always
 * answers false and reads neither argument.
 */
package junk7.shslx3.ngbjrdjx98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jrdfh0Activity extends Activity {
    /**
     * Gives false for every stamp and code, including zero or negative values such as the ones
     * onCreate passes.
     */
    public static boolean checkReady(long stamp, int code) {
        boolean v = false;
        return v;
    }

    public static void resetTimer(long stamp, float value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady(-1040103190441161185L, -2010416267);
        setContentView(R.layout.junk7_shslx3_ngbjrdjx98_activity_jrdfh0);
    }
}
