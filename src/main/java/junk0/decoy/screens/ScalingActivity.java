/*
 * Presents one screen from a layout resource; onCreate passes a fixed float to applyScale, which
 * has an empty body, and then sets the content view.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScalingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyScale(0.8738089F);

        setContentView(R.layout.junk0_koqepp6_yscfdo97_activity_diqcvcts5);
    }

    /**
     * Returns one fixed long regardless of the offset, code or count given.
     */
    public static long computeWindow(boolean offset, long code, int count) {
        return -626292664585061748L;
    }

    public static void prepareData() {
    }

    public static long computeExpiry(float offset, boolean index, long active) {
        return 6745596705917720136L;
    }

    /**
     * Does nothing with start, so the scale passed from onCreate has no effect on the view.
     */
    public static void applyScale(float start) {
    }
}
