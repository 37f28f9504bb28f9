/*
 * Displays a fixed layout on creation. Each static helper returns a constant that does not depend
 * on its arguments, and onCreate calls isAllowed before setting the content view.
 */
package junk8.ih2.kivxjwymlao105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bsdkmdlw0Activity extends Activity {
    public static boolean isAllowed(boolean input) {
        return true;
    }

    public static boolean isExpired(boolean expiration, long value) {
        return false;
    }

    public static double scaleValue(double cartAmount) {
        return 0.3231306769732065;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // isAllowed returns true for either flag, so the value passed here has no effect.
        Bsdkmdlw0Activity.isAllowed(false);
        setContentView(R.layout.junk8_ih2_kivxjwymlao105_activity_bsdkmdlw0);
    }
}
