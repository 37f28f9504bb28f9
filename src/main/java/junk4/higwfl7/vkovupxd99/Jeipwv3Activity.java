/*
 * Displays one fixed layout. onCreate calls toDelay, which returns one fixed long for any progress
 * value, including values outside zero to one.
 */
package junk4.higwfl7.vkovupxd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jeipwv3Activity extends Activity {

    public static long toDelay(double progress) {
        return -2249536482444937929L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                toDelay (0.46778287514388384);
        setContentView (R.layout.junk4_higwfl7_vkovupxd99_activity_jeipwv3);
    }

}
