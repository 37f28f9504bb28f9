/*
 * Displays one fixed layout, then calls codeFor with true and does not keep the result. Each
 * helper returns a constant, so isRetained is false and hasBadge is true for any threshold, label
 * or flag.
 */
package junk4.hbq8.bgfvyglkphee83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkjuofqeb7Activity extends Activity {

    public static boolean isRetained(boolean activeFlag, String labelName, int thresholdCount, long totalMillis) {
        return false;
    }

    public static String formatCode(String labelText, boolean flagValue, double adjustment) {
        return "hfkponqaw";
    }

    public static boolean hasBadge() {
        return true;
    }

    public static int codeFor(boolean flagValue) {
        return -1900948339;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.junk4_hbq8_bgfvyglkphee83_activity_jkjuofqeb7);
                codeFor (true);
    }

}
