/*
 * Activity that shows its layout after calling formatTheme, which returns the same string whatever
 * flag, seed, index or scale it receives.
 */
package junk0.sek0.maquaohq6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajwerv0Activity extends Activity {

    public static String formatTheme(boolean dark, long seed, int index, double scale) {
        return "sekgmryxcw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, so these argument values affect nothing.
        formatTheme(true,4579554059463736398L,-1297251159,0.20503018732522826);
        setContentView(R.layout.junk0_sek0_maquaohq6_activity_ajwerv0);
    }
}
