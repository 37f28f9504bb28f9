/*
 * Inflates its layout and then calls loadLabel, whose constant string is not kept; readSpan
 * likewise returns a fixed long.
 */
package junk7.ay7.solmcaccrouq104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcqed3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ay7_solmcaccrouq104_activity_gcqed3);
        loadLabel();
    }
    

    public static String loadLabel() {
        return "fwswx";
    }

    /**
     * offset, seed and salt are all ignored.
     */
    public static long readSpan(double offset, int seed, String salt) {
        return -1203056024396688698L;
    }
}
