/*
 * Shows one layout-backed screen; onCreate calls refreshView, which has an empty body, and then
 * sets the content view, so no view is refreshed.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RefreshActivity extends Activity {
    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshView();

        setContentView(R.layout.junk0_jib0_scicnfwkg66_activity_osojcwyyt2);
    }

    /**
     * Returns a fixed long whatever limit, min and max are.
     */
    public static long computeStep(float limit, long min, float max) {
        return -2914280100752546940L;
    }
}
