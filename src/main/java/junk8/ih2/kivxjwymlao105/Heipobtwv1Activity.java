/*
 * Shows a fixed layout on creation. getTimeout returns a constant and saveRecord has an empty
 * body, so neither changes activity state.
 */
package junk8.ih2.kivxjwymlao105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Heipobtwv1Activity extends Activity {
    public static void saveRecord(String key, long value) {
    }

    public static long getTimeout() {
        return 2024338741160521305L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the constant timeout before the layout is set, and nothing depends on it.
        Heipobtwv1Activity.getTimeout();
        setContentView(R.layout.junk8_ih2_kivxjwymlao105_activity_heipobtwv1);
    }
}
