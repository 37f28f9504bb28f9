/*
 * An Android screen that inflates its layout and then calls one string-returning helper with
 * literal arguments.
 */
package junk4.dxnu8.fvasmrswtt62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmtnemrpo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dxnu8_fvasmrswtt62_activity_tmtnemrpo0);
        // The returned string is discarded, and because this runs after setContentView and touches
        // no views, the layout stays as inflated.
        fixedString(-444010242, 869639558, 917171301665132027L, 0.983036F);
    }

    public static String fixedString(int count, int offset, long amount, float scale) {
        return "sxyjliaei";
    }
}
