/*
 * Sets one layout when created. The static filter helpers ignore their parameters and return
 * constants, so isFilterReady always answers true and isFilterEnabled always answers false.
 */
package junk9.gallery.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FilterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned value is not kept, and the call reads no fields.
        isFilterReady(0.68982077F);
        setContentView(R.layout.junk9_pfkv9_vmefm27_activity_jqyeok8);
    }

    public static boolean isFilterEnabled(int delay) {
        return false;
    }

    public static double getFilterStrength(double scale, long delay, int start) {
        return 0.248154560433827;
    }

    public static boolean isFilterReady(float scale) {
        return true;
    }
}
