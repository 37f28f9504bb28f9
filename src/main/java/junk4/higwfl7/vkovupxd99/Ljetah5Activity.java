/*
 * Displays one fixed layout after calling sourceName in onCreate. Each helper returns a constant
 * or does nothing: isLocked is always false, isAllowed is always true for any label, idleDelay is
 * a fixed long and notifyTick is empty, so nothing tracks ticks or time.
 */
package junk4.higwfl7.vkovupxd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljetah5Activity extends Activity {

    public static void notifyTick(double seedValue, float deltaValue) {}

    public static long idleDelay() {
        return 1020029570718075027L;
    }

    public static String sourceName() {
        return "jdofg";
    }

    public static boolean isLocked() {
        return false;
    }

    public static boolean isAllowed(String labelText) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                sourceName();
        setContentView (R.layout.junk4_higwfl7_vkovupxd99_activity_ljetah5);
    }

}
