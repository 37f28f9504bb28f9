/*
 * Displays a fixed layout on creation and then calls getHeight. updateIndex and updateRange have
 * empty bodies, while getHeight, nextSeed and isEnabled return constants, so nextSeed returns the
 * same value for every seed rather than a sequence.
 */
package junk8.mrhrs2.ansbk108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcfcuk1Activity extends Activity {
    public static void updateIndex(int index) {
    }

    public static void updateRange(double value, int start, int end) {
    }

    public static float getHeight(float sceneId, double touchCount, float endTime, boolean uploading) {
        return 0.13751245F;
    }

    public static long nextSeed(long seed) {
        return 5767474448963675473L;
    }

    public static boolean isEnabled(String key) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_mrhrs2_ansbk108_activity_lcfcuk1);
        // Called after setContentView; none of the four arguments reaches the returned float.
        Lcfcuk1Activity.getHeight(0.6849386F, 0.9273801687749204, 0.85393965F, true);
    }
}
