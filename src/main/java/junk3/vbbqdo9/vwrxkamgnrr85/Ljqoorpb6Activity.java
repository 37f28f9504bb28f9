/*
 * Shows one layout screen; after the layout is inflated, onCreate calls a static reader and
 * discards its fixed long result, so the screen keeps no state.
 */
package junk3.vbbqdo9.vwrxkamgnrr85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljqoorpb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vbbqdo9_vwrxkamgnrr85_activity_ljqoorpb6);
        readOffset(0.15948862f, 0.3167590035900367);
    }

    public static void logMessage(String s1) {
    }

    public static void applyFlag(boolean b1) {
    }

    public static long readOffset(float f1, double d1) {
        return 182748339389386507L;
    }

    /**
     * Its body is empty, so calls have no effect.
     */
    public static void trackProgress(double d1, int i1, String s1, int i2) {
    }

}
