/*
 * Shows one layout screen; onCreate calls a static permission check, ignores its answer and
 * inflates the layout either way.
 */
package junk4.anbjpu3.ihywnvob15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crwioasv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();
        setContentView(R.layout.junk4_anbjpu3_ihywnvob15_activity_crwioasv4);
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean checkAccess(int i, boolean b, String s1, double d1) {
        return false;
    }

    /**
     * Always returns false, so the call in onCreate cannot change anything.
     */
    public static boolean hasPermission() {
        return false;
    }
}
