/*
 * Displays one screen; getDensity returns a constant double rather than a value read from the
 * device, and onCreate calls it before inflating the layout.
 */
package junk4.edboay5.kecxohjygmu79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yalpbe5Activity extends Activity {

    public static double getDensity() {
        return 0.8777171027409875;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity();
        setContentView(R.layout.junk4_edboay5_kecxohjygmu79_activity_yalpbe5);
    }
}
