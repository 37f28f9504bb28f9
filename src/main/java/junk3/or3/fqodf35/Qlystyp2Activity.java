/*
 * Sets its layout and then calls checkActive, which yields false. The other static helpers return
 * fixed booleans or floats whatever arguments they receive, so callers get the same result every
 * time.
 */
package junk3.or3.fqodf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlystyp2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk3_or3_fqodf35_activity_qlystyp2);
        checkActive();
    }

    public static boolean isAllowed(float f, boolean moduleName) {
        return true;
    }

    public static float computeGain(boolean moduleName, long longValue, long longValue2, double d) {
        return 0.54238266f;
    }

    public static float measureDelta(long longValue, String moduleName, long longValue2, String moduleName2) {
        return 0.9785474f;
    }

    public static boolean checkActive() {
        return false;
    }
}
