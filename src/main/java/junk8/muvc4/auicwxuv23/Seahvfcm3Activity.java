/*
 * Calls a static helper with constant arguments, then inflates a fixed layout; of the five
 * helpers, one has an empty body and the rest return constants without reading their parameters.
 */
package junk8.muvc4.auicwxuv23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Seahvfcm3Activity extends Activity {

    public static boolean isVisible(double opacity) {
        return true;
    }

    /**
     * With an empty body, no sound is produced and nothing is recorded, whatever the intensity,
     * volume and id.
     */
    public static void playSound(double intensity, float volume, double id) {
    }

    public static double getVolume(int width, String type) {
        return 0.6692214622230219;
    }

    public static long getTimeout(double index, float speed, long angle) {
        return -3569144686472539469L;
    }

    public static int getDuration(long angle, float alpha) {
        return -1481217228;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playSound(0.8429458898586635, 0.31738424f, 0.2552995368778994);

        setContentView(R.layout.junk8_muvc4_auicwxuv23_activity_seahvfcm3);

    }
}
