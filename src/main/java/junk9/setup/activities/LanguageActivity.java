/*
 * Shows one layout when created, after computing a language weight that is not kept. Each getter
 * returns a constant and resetLanguage does nothing, so there is no state to keep in step.
 */
package junk9.setup.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LanguageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLanguageWeight(0.925349712167834, "rbtvjf", 0.6666189746630632, 8507369099312496451L);
        setContentView(R.layout.junk9_nm1_gedjcnjqlrus55_activity_qvphtbay4);
    }

    public static void resetLanguage() {}

    public static float getLanguageWeight(double weight, String tag, double factor, long timeout) {
        return 0.15821952F;
    }

    public static float getLanguageRatio(boolean enabled, int criteria) {
        return 0.20811963F;
    }

    /**
     * Returns a boolean rather than a tag. The result is false for every input, null included.
     */
    public static boolean getLanguageTag(String tag) {
        return false;
    }
}
