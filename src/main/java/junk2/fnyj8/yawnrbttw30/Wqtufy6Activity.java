/*
 * Inflates this screen's layout, then calls passes and ignores its boolean. The five static
 * helpers share no fields, and each returns a fixed number or string that does not depend on its
 * inputs.
 */
package junk2.fnyj8.yawnrbttw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqtufy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fnyj8_yawnrbttw30_activity_wqtufy6);
        passes(-953320941567975142L, -1214525662, 0.019532105528202393, (float) 0.26270342);
    }

    public static long seedFor(float width) {
        return -158855539512013051L;
    }

    /**
     * Gives false for every combination of scale, padding, lower and margin, so a caller that
     * branches on it takes the false path each time.
     */
    public static boolean passes(long scale, int padding, double lower, float margin) {
        return false;
    }

    public static long maxStamp() {
        return -8615669467506509629L;
    }

    public static int slotFor(int depth, boolean left, float padding, int right) {
        return 393266737;
    }

    public static String labelOf() {
        return "nquxtw";
    }
}
