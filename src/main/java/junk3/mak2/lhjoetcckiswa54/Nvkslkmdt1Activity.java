/*
 * Calls isReady and then sets the layout on creation. isReady returns false for any inputs and
 * computeToken returns one fixed long, so neither result depends on its arguments.
 */
package junk3.mak2.lhjoetcckiswa54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvkslkmdt1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReady(true, 0.7320609065116079d);
        setContentView(R.layout.junk3_mak2_lhjoetcckiswa54_activity_nvkslkmdt1);
    }

    public static boolean isReady(boolean moduleName, double d) {
        return false;
    }

    public static long computeToken(int intValue, double d, float f, double d2) {
        return 3573170815878269797l;
    }
}
