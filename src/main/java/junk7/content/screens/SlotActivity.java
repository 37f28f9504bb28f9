/*
 * Calls computeSlot and then inflates a fixed layout; both static helpers return constants and
 * ignore their arguments.
 */
package junk7.content.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SlotActivity extends Activity {
    /**
     * Returns the same negative slot for any ratio and stamp.
     */
    public static int computeSlot(double ratio, long stamp) {
        return -1737758325;
    }

    public static float scaleFactor(int count) {
        return 0.08022612f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSlot(0.37360852150494517d, -4843425918172195324L);
        setContentView(R.layout.junk7_kjnyu7_scfuhnogp22_activity_potolae2);
    }
}
