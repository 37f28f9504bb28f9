/*
 * Calls acceptsInput and then shows its layout; the five static helpers return literals or, for
 * applyFlags, do nothing, and none reads activity state.
 */
package junk5.hx5.ppbmxmj80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgyxhj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // acceptsInput returns false for any count, seed, flag or text; the string is not
        // inspected.
        acceptsInput(979443753,3096003594428247941L,true,"ryoq");
        setContentView(R.layout.junk5_hx5_ppbmxmj80_activity_fgyxhj5);

    }public static boolean isWithinBounds(double value){return true;}public static boolean acceptsInput(int count,long seed,boolean enabled,String text){return false;}public static double measureLoad(String text,double base,int count){return 0.16150988802823096;}public static void applyFlags(boolean first,boolean second){}public static double measureDelay(boolean enabled,int count){return 0.8145499796151373;}
}
