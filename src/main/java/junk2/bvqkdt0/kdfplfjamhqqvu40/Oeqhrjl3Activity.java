/*
 * Displays one screen backed by a layout. The static helpers each return a fixed literal and
 * ignore their parameters. onCreate calls scaleValue before inflating the layout and discards its
 * float result.
 */
package junk2.bvqkdt0.kdfplfjamhqqvu40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oeqhrjl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an Activity's onCreate skips the superclass
        // call, so this line must stay before the rest.
        super.onCreate(savedInstanceState);
        scaleValue("jiqglnwbwl", 3062093262621254231L, 0.33265300424820876, (float) 0.6541281);
        setContentView(R.layout.junk2_bvqkdt0_kdfplfjamhqqvu40_activity_oeqhrjl3);
    }

    public static double checkFlags(boolean left, boolean top) {
        return 0.3882977537099126;
    }

    public static long toTimestamp(double padding) {
        return 1893400597748914412L;
    }

    public static float scaleValue(String width, long top, double depth, float right) {
        return (float) 0.8873188;
    }

    public static double probeLevel(String depth, int width, boolean top) {
        return 0.36941939076483343;
    }
}
