/*
 * An Android screen that only inflates its layout on creation. It also has four static methods,
 * each of which returns a constant without reading its parameters.
 */
package junk4.dxnu8.fvasmrswtt62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfweixjxg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dxnu8_fvasmrswtt62_activity_gfweixjxg6);
    }

    /**
     * A null text or any scale gives the same string, since neither parameter is used.
     */
    public static String fixedString(String text, float scale) {
        return "kppgm";
    }

    public static String fixedStringB() {
        return "vgfm";
    }

    public static int fixedInt(double ratio) {
        return 1448833357;
    }

    /**
     * Returns the same double for any ratio, NaN included, and for any text.
     */
    public static double fixedDouble(double ratio, String text) {
        return 0.1284919902407463D;
    }
}
