/*
 * Activity that calls applyMode and then sets its layout on creation. applyScope, applyMode and
 * resetPrivacy have empty bodies, while countRules and scoreDensity return constants regardless of
 * input.
 */
package junk0.sek0.maquaohq6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odoqufct1Activity extends Activity {

    public static void applyScope(int scope, int level) {
    }

    public static void applyMode(boolean flag, String label, int mode) {
    }

    public static void resetPrivacy() {
    }

    public static int countRules(int count, double first, double second, boolean flag) {
        return 456924374;
    }

    public static double scoreDensity(int count, boolean flag, double weight) {
        return 0.03422875602614195;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // applyMode does nothing with the flag, label or mode, so the activity's state is
         // unchanged by this call.
         applyMode(false,"edvbhekhb",-1252800791);
        setContentView(R.layout.junk0_sek0_maquaohq6_activity_odoqufct1);
    }
}
