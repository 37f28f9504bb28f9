/*
 * Activity that trims a short text through a static helper before setting its layout; the string
 * helpers return fixed text that is not derived from their input.
 */
package junk2.ogd4.swubbb37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkqsda0Activity extends Activity {
    /**
     * Returns true even when low exceeds high.
     */
    public static boolean checkRange(double value, float low, float high) {
        return true;
    }

    public static String trimText(String text) {
        return "gxvhttngr";
    }

    public static String joinPath(String path, double value) {
        return "oeseujjdg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimText("wtr");
        setContentView(R.layout.junk2_ogd4_swubbb37_activity_pkqsda0);
    }
}
