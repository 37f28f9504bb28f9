/*
 * Activity that only inflates its layout on creation; its static reset does nothing, and checkFlag
 * returns false for every key and flag pair.
 */
package junk2.jib3.pylcctfn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndfoclvjf5Activity extends Activity {
    public static void reset() {}

    public static boolean checkFlag(long key, boolean first, boolean second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jib3_pylcctfn34_activity_ndfoclvjf5);
    }
}
