/*
 * Sets a single layout on creation after first calling a static check that yields true for any
 * arguments.
 */
package junk3.mak2.lhjoetcckiswa54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyreah7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkEnabled(0.6795246f, false, 0.08063668f);
        setContentView(R.layout.junk3_mak2_lhjoetcckiswa54_activity_gyreah7);
    }

    public static boolean checkEnabled(float f, boolean moduleName, float f2) {
        return true;
    }
}
