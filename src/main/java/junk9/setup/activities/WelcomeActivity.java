/*
 * Shows one layout on creation after a code lookup. getWelcomeCode and getLabelText return fixed
 * values for any arguments, and applyWelcomeOptions has an empty body, so none of these helpers
 * change how the screen looks.
 */
package junk9.setup.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WelcomeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWelcomeCode(false, "qygtqeu", -602949558, 0.113390684F);
        setContentView(R.layout.junk9_nm1_gedjcnjqlrus55_activity_dwayga5);
    }

    public static void applyWelcomeOptions(double scale, String style, boolean animated) {}

    public static int getWelcomeCode(boolean animated, String style, int duration, float alpha) {
        return -1843852019;
    }

    public static String getLabelText(boolean animated) {
        return "fkgnlmw";
    }
}
