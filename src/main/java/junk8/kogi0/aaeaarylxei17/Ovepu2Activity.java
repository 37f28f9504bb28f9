/*
 * Displays a fixed layout on creation. All five static helpers return constants whatever they are
 * passed, including parseCode, which gives one fixed int for any string. onCreate calls getZoom
 * before setting the content view.
 */
package junk8.kogi0.aaeaarylxei17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovepu2Activity extends Activity {
    public static float getZoom(int f) {
        return 0.5765416F;
    }

    public static double getOpacity(boolean d, long value) {
        return 0.0983080661001432;
    }

    public static int getPriority() {
        return -946869374;
    }

    public static long getSeed(long left, double right, long l, boolean isRight) {
        return 2157488806716530777L;
    }

    public static int parseCode(String hexadecimalCharacters) {
        return -490956694;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The int argument is ignored, and the result is the same float for every value, negative
        // ones included.
        Ovepu2Activity.getZoom(-1723973711);
        setContentView(R.layout.junk8_kogi0_aaeaarylxei17_activity_ovepu2);
    }
}
