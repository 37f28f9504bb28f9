/*
 * Shows a fixed layout on creation after reading getWidth. playSound has an empty body, and
 * getAlpha, getWidth, getRadius and isCompact return constants, so isCompact is false for any
 * price or stock.
 */
package junk8.mrhrs2.ansbk108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qovne5Activity extends Activity {
    public static float getAlpha(int level, double toVoltage, boolean straightWall) {
        return 0.44369727F;
    }

    public static float getWidth() {
        return 0.16304928F;
    }

    /**
     * Produces no sound and no state change for any arguments.
     */
    public static void playSound(boolean isPlaying, long currentPage, String song, long refreshRate) {}

    public static int getRadius(int inRegion, float version, float shouldBePlaying, long wag) {
        return 590702310;
    }

    public static boolean isCompact(float price, int stock, float def) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the fixed width before the layout is inflated; the value is not used to size
        // anything.
        Qovne5Activity.getWidth();
        setContentView(R.layout.junk8_mrhrs2_ansbk108_activity_qovne5);
    }
}
