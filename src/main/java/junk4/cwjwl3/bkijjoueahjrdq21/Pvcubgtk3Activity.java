/*
 * An Android screen that calls a constant-returning helper and then inflates its layout; its other
 * static helpers also return fixed strings.
 */
package junk4.cwjwl3.bkijjoueahjrdq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvcubgtk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is dropped, and passing false instead would give the same value.
        fixedInt(true);
        setContentView(R.layout.junk4_cwjwl3_bkijjoueahjrdq21_activity_pvcubgtk3);
    }

    public static int fixedInt(boolean flag) {
        return -1386620398;
    }

    /**
     * None of the four parameters is read, so any count, amount, scale or ratio yields the same
     * string.
     */
    public static String fixedStringA(int count, long amount, float scale, double ratio) {
        return "mbrpsc";
    }

    public static String fixedStringB(int count, double ratio, float scale, double weight) {
        return "vgectqjtfo";
    }
}
