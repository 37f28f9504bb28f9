/*
 * Shows a fixed layout on creation. getPadding and getColumns return constant ints, the latter
 * ignoring both arguments, and onCreate reads the padding first.
 */
package junk8.kogi0.aaeaarylxei17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuusij3Activity extends Activity {
    public static int getPadding() {
        return 671660172;
    }

    public static int getColumns(long a, boolean b) {
        return -1830809803;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Returns the same int on each call.
        Nuusij3Activity.getPadding();
        setContentView(R.layout.junk8_kogi0_aaeaarylxei17_activity_nuusij3);
    }
}
