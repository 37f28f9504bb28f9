/*
 * Shows one layout screen; onCreate calls a static gate check before inflating the layout and
 * ignores its result.
 */
package junk4.anbjpu3.ihywnvob15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgtks1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passesGate(0.12187266f, 4371512438409416443L);
        setContentView(R.layout.junk4_anbjpu3_ihywnvob15_activity_sgtks1);
    }

    public static double getRate() {
        return 0.758618709129683;
    }

    /**
     * Returns false for any threshold and tick.
     */
    public static boolean passesGate(float threshold, long tick) {
        return false;
    }

}
