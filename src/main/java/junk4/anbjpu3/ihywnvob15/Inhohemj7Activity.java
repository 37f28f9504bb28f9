/*
 * Shows one layout screen; onCreate passes a fixed long to a static helper that returns a constant
 * float, discards it, then inflates the layout.
 */
package junk4.anbjpu3.ihywnvob15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inhohemj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fractionOf(-9194420698347688058L);
        setContentView(R.layout.junk4_anbjpu3_ihywnvob15_activity_inhohemj7);
    }

    public static float fractionOf(long a) {
        return 0.44532162f;
    }
}
