/*
 * Inflates a fixed layout on creation; first it calls one of three static helpers, each of which
 * returns a constant regardless of input.
 */
package junk8.mswqir2.iyjidagfxm50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmglmypu7Activity extends Activity {

    public static int computeCode(float speed, double angle) {
        return 592649834;
    }

    public static String buildTag(boolean visible, String title, boolean locked) {
        return "bqrjirahl";
    }

    public static int countItems(boolean open, double level, String name, boolean visible) {
        return 1878571905;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned count is discarded, and the call reads and writes no state.
        countItems(false, 0.19113150384847777, "jrt", false);

        setContentView(R.layout.junk8_mswqir2_iyjidagfxm50_activity_kmglmypu7);

    }
}
