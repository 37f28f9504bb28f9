/*
 * Calls a static position setter before inflating a fixed layout; the five helpers keep no fields,
 * so setPosition stores nothing and resetPosition has nothing to undo.
 */
package junk8.pck8.acwwxmb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsvcsbg1Activity extends Activity {

    public static void setPosition(float scale, long angle, double intensity, int width) {
    }

    public static void resetPosition() {
    }

    /**
     * Returns false for every combination of flags and level.
     */
    public static boolean isPending(boolean refresh, boolean closed, int level) {
        return false;
    }

    public static int getSize() {
        return -1687408800;
    }

    public static int getDelay(double volume) {
        return 1074651796;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPosition(0.29104227f, -7373059764713301061L, 0.642070140584319, 1320701611);

        setContentView(R.layout.junk8_pck8_acwwxmb107_activity_tsvcsbg1);

    }
}
