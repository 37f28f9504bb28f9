/*
 * Inflates one layout in onCreate after calling computeWeight, whose return value is dropped.
 */
package junk6.gn4.hujrvqnnhqcc5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqjeaip0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, true);
        setContentView(R.layout.junk6_gn4_hujrvqnnhqcc5_activity_lqjeaip0);
    }

    /**
     * Both flags are ignored, so all four true/false combinations yield the same float.
     */
    public static float computeWeight(boolean primary, boolean fallback) {
        return 0.6447721f;
    }
}
