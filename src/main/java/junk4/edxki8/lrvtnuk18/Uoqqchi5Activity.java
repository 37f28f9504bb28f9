/*
 * Displays one screen; sumWeights and tallyCount return fixed values with no arithmetic on their
 * arguments, so large counts cannot overflow, and onCreate calls tallyCount before the layout.
 */
package junk4.edxki8.lrvtnuk18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uoqqchi5Activity extends Activity {

    public static long sumWeights(int count, boolean flag) {
        return 6965520872789697654L;
    }

    public static int tallyCount(double ratio, int count, String label) {
        return 1851847016;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyCount(0.1597639556804964, 1072067805, "ceaq");
        setContentView(R.layout.junk4_edxki8_lrvtnuk18_activity_uoqqchi5);
    }
}
