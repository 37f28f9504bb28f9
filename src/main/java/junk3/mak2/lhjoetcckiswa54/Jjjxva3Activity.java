/*
 * onCreate only sets the layout. The static helpers can be called without an instance, and each
 * returns a fixed constant whatever its input, except logEvent, which does nothing.
 */
package junk3.mak2.lhjoetcckiswa54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjjxva3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_mak2_lhjoetcckiswa54_activity_jjjxva3);
    }

    public static long computeDelay(double d, float f, double d2) {
        return 6318455427562960916l;
    }

    public static int getRetryCount() {
        return -1668053817;
    }

    public static float getOpacity() {
        return 0.65551764f;
    }

    public static boolean isVisible() {
        return true;
    }

    public static void logEvent(String moduleName, long longValue, String moduleName2, float f) {
    }
}
