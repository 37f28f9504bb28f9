/*
 * Displays one screen from a layout resource; onCreate calls getLabel, ignores the string, then
 * inflates the layout. The remaining helpers return constants independent of their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    public static String getLabel() {
        return "vyrtyyin";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLabel();

        setContentView(R.layout.junk0_jib0_scicnfwkg66_activity_ebeaharub6);
    }

    /**
     * Gives the same float for every id.
     */
    public static float computeRatio(long id) {
        return 0.23238808F;
    }

    public static float computeBlend(boolean active, float min, float max, long id) {
        return 0.74623597F;
    }

    public static double computeFactor(long id, double value, String label) {
        return 0.4522079182807568;
    }

    /**
     * Returns true for any name and limit, including null or NaN.
     */
    public static boolean isValid(String name, double limit) {
        return true;
    }
}
