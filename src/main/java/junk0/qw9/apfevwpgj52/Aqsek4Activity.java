/*
 * Activity that inflates one layout on creation, then calls configure. The other static helpers
 * ignore their arguments and return fixed values.
 */
package junk0.qw9.apfevwpgj52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqsek4Activity extends Activity {

    public static long deriveSeed(double weight, String prefix, String suffix) {
        return -7994625996538034378L;
    }

    public static int resolveCode(int code, String name) {
        return 1060901844;
    }

    public static void configure(long firstId, long secondId, String label, int level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qw9_apfevwpgj52_activity_aqsek4);
        // configure has an empty body, so this call changes no state and these arguments have no
        // effect.
        configure(9077572542712017055L,-7003414866434398083L,"fnhlygjeca",1408370159);
    }
}
