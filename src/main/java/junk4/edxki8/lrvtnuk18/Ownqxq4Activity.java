/*
 * Displays one screen; computeRatio returns a fixed double whatever scale, ratio or seed it gets,
 * and onCreate calls it before setting the layout.
 */
package junk4.edxki8.lrvtnuk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ownqxq4Activity extends Activity {

    public static double computeRatio(float scale, double ratio, long seed) {
        return 0.5924972369998424;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.34319597f, 0.9453938381699477, -4006599732798073132L);
        setContentView(R.layout.junk4_edxki8_lrvtnuk18_activity_ownqxq4);
    }
}
