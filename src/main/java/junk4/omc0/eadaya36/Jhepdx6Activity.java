/*
 * An Android screen that passes a factor and a string to an empty logDetails hook, then inflates
 * its own layout.
 */
package junk4.omc0.eadaya36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhepdx6Activity extends Activity {
    public static void logDetails(double factor, String timeout) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logDetails has no body, so nothing is recorded.
        logDetails(0.3493856665472108, "iwtmho");
        setContentView(R.layout.junk4_omc0_eadaya36_activity_jhepdx6);
        }
}
