/*
 * Shows one layout screen; onCreate calls a static method returning a fixed long, discards the
 * value, then inflates the layout.
 */
package junk4.anbjpu3.ihywnvob15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oykfgcm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseTimestamp();
        setContentView(R.layout.junk4_anbjpu3_ihywnvob15_activity_oykfgcm0);
    }
    public static long baseTimestamp() {
        return -5398989111361032651L;
    }
}
