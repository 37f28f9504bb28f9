/*
 * Displays a fixed layout when created. applyOffset has an empty body, and buildTitle and
 * getThreshold return constants that do not depend on their parameters.
 */
package junk8.ih2.kivxjwymlao105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imhmk4Activity extends Activity {
    public static void applyOffset(int i) {
    }

    public static String buildTitle(float fixCutoff, double districtId, float floatValue) {
        return "amvbgwyhj";
    }

    public static float getThreshold() {
        return 0.18007463F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // applyOffset does nothing with its argument, so this call leaves the activity unchanged
        // before the layout is inflated.
        Imhmk4Activity.applyOffset(-175570446);
        setContentView(R.layout.junk8_ih2_kivxjwymlao105_activity_imhmk4);
    }
}
