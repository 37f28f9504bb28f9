/*
 * Shows one fixed layout on creation; before that it passes constant flags and a string to a
 * static method whose empty body ignores them.
 */
package junk8.mswqir2.iyjidagfxm50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dupdy6Activity extends Activity {

    public static void applyFlags(boolean fullscreen, boolean highPerformance, String extraInfo) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFlags(false, true, "vxxnhakvdb");

        setContentView(R.layout.junk8_mswqir2_iyjidagfxm50_activity_dupdy6);

    }
}
