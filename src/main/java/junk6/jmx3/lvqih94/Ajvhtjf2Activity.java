/*
 * Inflates one layout in onCreate after calling computeMix, whose result is dropped.
 */
package junk6.jmx3.lvqih94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajvhtjf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(false, 0.37440305492552617d, true, 0.8770991f);
        setContentView(R.layout.junk6_jmx3_lvqih94_activity_ajvhtjf2);
    }

    /**
     * No argument affects the result: every input yields the same negative int.
     */
    public static int computeMix(boolean flag, double limit, boolean enabled, float weight) {
        return -2019579546;
    }
}
