/*
 * An Android screen that runs an empty setup hook on creation and then inflates its own layout.
 * Its other static helpers return fixed values whatever their arguments.
 */
package junk4.ioalyv9.csdydp49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdahosnj6Activity extends Activity {
    public static boolean isEnabled() {
        return false;
    }
    public static double computeRatio(String label, long total) {
        return 0.9348295229426022;
    }
    public static void setupLayout() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupLayout has an empty body, so moving it after setContentView would change nothing.
        setupLayout();
        setContentView(R.layout.junk4_ioalyv9_csdydp49_activity_bdahosnj6);
        }
}
