/*
 * Presents one screen from a layout resource; onCreate calls computeScale with false, discards the
 * float, and sets the content view.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {
    public static float computeScale(boolean flag) {
        return 0.48351872F;
    }

    /**
     * This and checkAccess return true for any input; no permission is consulted.
     */
    public static boolean isGranted(long id, int size) {
        return true;
    }

    public static boolean checkAccess(long flag, String name, String id) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(false);

        setContentView(R.layout.junk0_jib0_scicnfwkg66_activity_talyowl4);
    }
}
