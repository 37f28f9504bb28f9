/*
 * On creation, calls normalizeValue, drops its return value, then sets the screen's layout; both
 * static helpers return constants.
 */
package junk8.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * NormalizeActivity
 */
public class NormalizeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.2447676f);
        setContentView(R.layout.junk8_fgimsh9_clafiwlgelfh45_activity_orwgrmnio4);
    }
    /**
     * The value argument is not read; every input yields the same float.
     */
    public static float normalizeValue( float value){ return 0.3671043f;}
    public static float scaleFactor( int width, int height){ return 0.40555f;}
}
