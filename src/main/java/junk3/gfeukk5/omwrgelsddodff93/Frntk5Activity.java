/*
 * Android activity that inflates its layout in onCreate and then calls computeWeight, which
 * returns one fixed float whatever numbers or flag it is given.
 */
package junk3.gfeukk5.omwrgelsddodff93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frntk5Activity extends Activity {

    public static float computeWeight(int first, boolean enabled, int second) {
        return 0.12800443f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gfeukk5_omwrgelsddodff93_activity_frntk5);
        computeWeight(737952587, false, 2079929346);
    }

}
