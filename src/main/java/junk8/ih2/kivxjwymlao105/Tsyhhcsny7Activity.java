/*
 * Sets a fixed layout on creation and then calls getRatio, which returns the same double for
 * either flag value.
 */
package junk8.ih2.kivxjwymlao105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsyhhcsny7Activity extends Activity {
    public static double getRatio(boolean operation) {
        return 0.43360559728679915;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ih2_kivxjwymlao105_activity_tsyhhcsny7);
        // Runs after setContentView, so the view is already in place when this call is made.
        Tsyhhcsny7Activity.getRatio(true);
    }
}
