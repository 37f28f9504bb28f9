/*
 * Calls the empty clearBuffer and then sets its layout; the other helpers return constants
 * regardless of input, so no buffer or other state is touched.
 */
package junk7.ay7.solmcaccrouq104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brjacrh4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk7_ay7_solmcaccrouq104_activity_brjacrh4);
    }
    

    /**
     * Returns false for every combination of limit, code, hash and seed.
     */
    public static boolean isWithin(double limit, String code, long hash, double seed) {
        return false;
    }

    public static int readMode(int level, String salt) {
        return -2095565745;
    }

    public static String labelFor(int level, long score) {
        return "xmuu";
    }
    public static void clearBuffer() {
        
    }
}
