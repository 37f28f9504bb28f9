/*
 * Displays one fixed layout after calling resetBudget in onCreate. resetBudget has an empty body,
 * and the other two helpers return constants for any flag or scale, so no budget value is kept
 * anywhere.
 */
package junk4.hbq8.bgfvyglkphee83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcqnnkypj0Activity extends Activity {

    public static long nextBudget(boolean flagValue, double scaleValue) {
        return 5940806899956232738L;
    }

    public static float weightFactor(float baseValue, boolean flagValue, boolean countValue, float scaleValue) {
        return 0.15206087F;
    }

    public static void resetBudget(long budgetValue, int factorValue) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetBudget (-4112975884374683674L,878897989);
        setContentView (R.layout.junk4_hbq8_bgfvyglkphee83_activity_fcqnnkypj0);
    }

}
