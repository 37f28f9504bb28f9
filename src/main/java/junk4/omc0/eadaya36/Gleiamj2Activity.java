/*
 * An Android screen that calls validateInput before inflating its own layout. The helpers here
 * hold no state and return fixed values, and validateInput returns true for every combination of
 * flags and code.
 */
package junk4.omc0.eadaya36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gleiamj2Activity extends Activity {
    public static int countItems() {
        return -408744332;
    }
    public static float readRating() {
        return 0.28957558f;
    }
    public static boolean validateInput(boolean gain, boolean flag, boolean status, int code) {
        return true;
    }
    public static int getBatchSize() {
        return 639752357;
    }
    public static float scoreValue(long name, String config) {
        return 0.48907518f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, passing false, true, true and -554184708 still yields true, and the code is
        // not range-checked.
        Gleiamj2Activity.validateInput(false, true, true, -554184708);
        setContentView(R.layout.junk4_omc0_eadaya36_activity_gleiamj2);
        }
}
