/*
 * Calls baseWeight, discards its fixed double, then inflates the single layout for this screen.
 */
package junk2.giqb7.sdyybp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvvjm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk2_giqb7_sdyybp31_activity_fvvjm2);
    }

    public static double baseWeight() {
        return 0.8803031728421785;
    }
}
