/*
 * Activity that sets its content view on creation; its static helpers each return a constant and
 * read none of their parameters, so calling them changes nothing.
 */
package junk2.ii4.rdxisfs71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sprktgy3Activity extends Activity {
    public static double readFactor() {
        return 0.3166394197470115;
    }

    /**
     * Returns the same code for any key, null included, and never consults fallback.
     */
    public static int lookupCode(String key, int fallback) {
        return 1168546733;
    }

    public static int mixValues(int first, double weight, int second) {
        return 1171430398;
    }

    public static String getTitleText() {
        return "vamqdsqxxu";
    }

    public static boolean isValid(double value, long stamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText();
        setContentView(R.layout.junk2_ii4_rdxisfs71_activity_sprktgy3);
    }
}
