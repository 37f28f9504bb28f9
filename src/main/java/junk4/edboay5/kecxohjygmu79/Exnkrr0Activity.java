/*
 * Displays one screen from its layout resource; each static helper returns a constant without
 * reading its parameters, and onCreate calls lookupIndex before setContentView.
 */
package junk4.edboay5.kecxohjygmu79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exnkrr0Activity extends Activity {

    public static int pickCode(boolean flag, String text, double weight) {
        return -427560537;
    }

    /**
     * Returns true for every combination of flags and ints.
     */
    public static boolean checkFlags(boolean a, boolean b, int c, int d) {
        return true;
    }

    public static int lookupIndex(long key, String name) {
        return -1103295790;
    }

    public static double computeScore(int level, boolean active) {
        return 0.38706727335621105;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Activity requires before any other setup.
        super.onCreate(savedInstanceState);
        lookupIndex(370031316419664845L, "cqhmf");
        setContentView(R.layout.junk4_edboay5_kecxohjygmu79_activity_exnkrr0);
    }
}
