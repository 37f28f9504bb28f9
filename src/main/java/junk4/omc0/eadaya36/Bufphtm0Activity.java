/*
 * An Android screen that reads getRetryLimit before inflating its own layout. hashKey and
 * buildLabel likewise return constants, so their results never vary with the key, base or flags.
 */
package junk4.omc0.eadaya36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bufphtm0Activity extends Activity {
    public static int getRetryLimit() {
        return 341782280;
    }
    public static int hashKey(String lhs, float base, String key) {
        return 1829029905;
    }
    public static String buildLabel(boolean handler, boolean cost) {
        return "qvdjpwymqm";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRetryLimit yields 341782280 on every call.
        Bufphtm0Activity.getRetryLimit();
        setContentView(R.layout.junk4_omc0_eadaya36_activity_bufphtm0);
        }
}
