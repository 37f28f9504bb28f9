/*
 * Shows one layout when the activity starts, after a scale lookup that returns a fixed float for
 * any timestamp. The visibility setter has an empty body.
 */
package junk9.gallery.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GridActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate does not use the returned scale.
        getGridScale(-8006178433204587054L);
        setContentView(R.layout.junk9_pfkv9_vmefm27_activity_crefmaqp3);
    }

    public static void setGridVisible(boolean visible) {}

    public static float getGridScale(long timestamp) {
        return 0.64412117F;
    }
}
