/*
 * Shows a single screen by inflating its layout in onCreate; the two static helpers take no part
 * in that and each returns a fixed constant.
 */
package junk0.xspwwe0.scndjpqyusg84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehvxlw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xspwwe0_scndjpqyusg84_activity_ehvxlw4);
    }

    /**
     * Ignores all three flags and returns the same float every time.
     */
    public static float scaleFactor(boolean booleanArg0, boolean booleanArg1, boolean booleanArg2) {
        return 0.78944653F;
    }

    /**
     * No input or state affects this value.
     */
    public static double offsetRatio() {
        return 0.3863935851120174d;
    }
}
