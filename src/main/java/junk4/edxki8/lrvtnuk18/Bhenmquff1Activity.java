/*
 * Displays one screen from its layout; the static helpers ignore their inputs, each boolean check
 * returning false and the others fixed values, and onCreate calls isAvailable before setting the
 * layout.
 */
package junk4.edxki8.lrvtnuk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhenmquff1Activity extends Activity {

    public static String buildText(int count, float scale, long seed) {
        return "stofxd";
    }

    public static boolean isAvailable() {
        return false;
    }

    public static boolean checkRange(float value, int limit) {
        return false;
    }

    public static int countItems(long seed, boolean flag, String label) {
        return 903451938;
    }

    /**
     * Rejects every input, including a null label, since it always returns false.
     */
    public static boolean validateInput(float scale, double ratio, String label) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable();
        setContentView(R.layout.junk4_edxki8_lrvtnuk18_activity_bhenmquff1);
    }
}
