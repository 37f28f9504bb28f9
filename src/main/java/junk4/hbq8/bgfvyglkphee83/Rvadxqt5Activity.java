/*
 * Displays one fixed layout after a keyLabel call in onCreate. All five helpers return constants.
 * keyLabel and nameFor produce the same string for any timestamp, factor or value, so no text is
 * built from input.
 */
package junk4.hbq8.bgfvyglkphee83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvadxqt5Activity extends Activity {

    public static double baseScale() {
        return 0.3985253464619637;
    }

    public static double cornerRatio(boolean rounded) {
        return 0.4260144012243361;
    }

    public static String nameFor(float value) {
        return "mkqikku";
    }

    public static String keyLabel(long timestamp, double factor) {
        return "ouskhejqvw";
    }

    public static String summaryText() {
        return "omvxsla";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                keyLabel (-9207883835726240664L,0.6759362860571944);
        setContentView (R.layout.junk4_hbq8_bgfvyglkphee83_activity_rvadxqt5);
    }

}
