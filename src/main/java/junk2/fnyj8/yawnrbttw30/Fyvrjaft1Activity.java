/*
 * Calls rateFor before inflating this screen's layout and discards the double. The static helpers
 * each return one constant and never touch their arguments.
 */
package junk2.fnyj8.yawnrbttw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fyvrjaft1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(false);
        setContentView(R.layout.junk2_fnyj8_yawnrbttw30_activity_fyvrjaft1);
    }

    public static String titleFor(String width) {
        return "urr";
    }

    public static long delayFor(boolean depth) {
        return 8928659848408775396L;
    }

    /**
     * Reports true even for a null or empty padding string, because the parameter is never
     * dereferenced.
     */
    public static boolean isValid(String padding) {
        return true;
    }

    public static double rateFor(boolean bottom) {
        return 0.18515856085834437;
    }
}
