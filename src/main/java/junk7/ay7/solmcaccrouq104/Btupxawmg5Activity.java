/*
 * Calls scaleValue with a literal and then shows its layout; readRatio and scaleValue return fixed
 * doubles and flushQueue has an empty body.
 */
package junk7.ay7.solmcaccrouq104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btupxawmg5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.41975571738704276d);
        setContentView(R.layout.junk7_ay7_solmcaccrouq104_activity_btupxawmg5);
    }
    

    public static double readRatio() {
        return 0.5264857057371196D;
    }

    /**
     * code is not read, so scaleValue(0.41975571738704276) returns the same 0.7468052220430063 as
     * any other argument.
     */
    public static double scaleValue(double code) {
        return 0.7468052220430063D;
    }
    public static void flushQueue() {
        
    }
}
