/*
 * Sets a fixed layout on creation after calling buildLabel, which, like readRate, returns a
 * constant whatever its input.
 */
package junk8.ih2.kivxjwymlao105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvqnxgs8Activity extends Activity {
    public static String buildLabel(double doubleValue) {
        return "pjascgcvv";
    }

    public static double readRate() {
        return 0.2706475684591729;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The argument does not affect the result, which is the same string for any value.
        Bvqnxgs8Activity.buildLabel(0.5816693316468198);
        setContentView(R.layout.junk8_ih2_kivxjwymlao105_activity_bvqnxgs8);
    }
}
