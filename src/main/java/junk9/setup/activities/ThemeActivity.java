/*
 * Shows one layout after calling getThemeScaleB, whose result is not kept. Both scale getters
 * return constants, and applyTheme has an empty body, so calling it changes nothing.
 */
package junk9.setup.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThemeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getThemeScaleB(254937434, 0.6973164F, 0.43737853F);
        setContentView(R.layout.junk9_nm1_gedjcnjqlrus55_activity_qqjgpase6);
    }

    public static void applyTheme(int code, String tag) {}

    public static double getThemeScaleA(boolean enabled, int code, float alpha) {
        return 0.7959644552004155;
    }

    public static double getThemeScaleB(int code, float alpha, float scale) {
        return 0.5913668659119085;
    }
}
