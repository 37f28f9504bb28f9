/*
 * An Android screen that passes a string to an empty showMessage hook and then inflates its own
 * layout. The remaining static helpers ignore their arguments, and formatLabel always returns the
 * same literal, even for null inputs.
 */
package junk4.ioalyv9.csdydp49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwxfdl5Activity extends Activity {
    public static float scaleFactor(float input, boolean token, long retry, long key) {
        return 0.9698312f;
    }
    public static void showMessage(String value) {
    }
    public static String formatLabel(String data, boolean seed, String factor) {
        return "gdtowwdm";
    }
    public static void toggleBanner(boolean elapsed) {
    }
    public static void recordTime(long factor) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showMessage has an empty body, so nothing is displayed here.
        showMessage("egfwfk");
        setContentView(R.layout.junk4_ioalyv9_csdydp49_activity_nwxfdl5);
        }
}
