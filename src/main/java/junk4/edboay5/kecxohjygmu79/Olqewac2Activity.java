/*
 * Displays one screen; measureWeight returns the same double for any pair of flags, and onCreate
 * calls it with true and false before inflating the layout.
 */
package junk4.edboay5.kecxohjygmu79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Olqewac2Activity extends Activity {

    public static double measureWeight(boolean flag, boolean other) {
        return 0.3360965195706359;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(true, false);
        setContentView(R.layout.junk4_edboay5_kecxohjygmu79_activity_olqewac2);
    }
}
