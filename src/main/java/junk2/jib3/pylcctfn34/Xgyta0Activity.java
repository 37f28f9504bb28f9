/*
 * Activity that looks up an index with a fixed key before setting its layout; both static helpers
 * return constants.
 */
package junk2.jib3.pylcctfn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgyta0Activity extends Activity {
    /**
     * Reports false for any age, stamp or limit.
     */
    public static boolean isStale(double age, long stamp, int limit) {
        return false;
    }

    public static int lookupIndex(int start, String key) {
        return -1644758789;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(-1314716588, "wuwgjgslrr");
        setContentView(R.layout.junk2_jib3_pylcctfn34_activity_xgyta0);
    }
}
