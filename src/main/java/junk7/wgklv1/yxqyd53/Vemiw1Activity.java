/*
 * Sets up a screen from a fixed layout after calling isPending. The boolean helpers return fixed
 * answers: isPinned true, isPending and isVisible false, regardless of their arguments.
 */
package junk7.wgklv1.yxqyd53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vemiw1Activity extends Activity {
    /**
     * Returns true for every stamp, flag pair and value.
     */
    public static boolean isPinned(long stamp, boolean flagA, boolean flagB, float value) {
        boolean v = true;
        return v;
    }

    public static void applyPadding(float value, double ratio, int index, float limit) {
    }

    public static boolean isPending(boolean flag, double ratio) {
        boolean v = false;
        return v;
    }

    public static boolean isVisible(boolean flag, float value, int index) {
        boolean v = false;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always false here, so nothing that follows is conditioned on it.
        isPending(false, 0.5822528614783395);
        setContentView(R.layout.junk7_wgklv1_yxqyd53_activity_vemiw1);
    }
}
