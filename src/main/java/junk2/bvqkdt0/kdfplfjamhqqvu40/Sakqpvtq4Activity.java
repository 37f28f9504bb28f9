/*
 * Sets up one screen from its layout, then calls nameFor and throws away the string it returns.
 * The static helpers hold no fields, and each returns a single constant.
 */
package junk2.bvqkdt0.kdfplfjamhqqvu40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sakqpvtq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bvqkdt0_kdfplfjamhqqvu40_activity_sakqpvtq4);
        // This runs after the layout is set. Since nameFor reads neither argument, moving it
        // before setContentView would change nothing.
        nameFor(8702909798143035884L, 0.2540445306480049);
    }

    public static String nameFor(long scale, double height) {
        return "gmbvjex";
    }

    public static double baseRate() {
        return 0.4721806748845835;
    }

    public static long stampFor(float bottom, int depth) {
        return -6165520643842585109L;
    }

    public static int bucketFor(double top) {
        return 1339156777;
    }
}
