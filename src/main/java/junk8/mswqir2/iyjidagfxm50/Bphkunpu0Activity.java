/*
 * Shows a single fixed layout when the activity is created, after calling a static helper whose
 * body is empty and therefore changes nothing.
 */
package junk8.mswqir2.iyjidagfxm50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bphkunpu0Activity extends Activity {

    public static void applyScale(double scale, boolean colorTheme) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyScale(0.1524583292150956, true);

        setContentView(R.layout.junk8_mswqir2_iyjidagfxm50_activity_bphkunpu0);

    }
}
