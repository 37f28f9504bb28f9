/*
 * Creates the screen by calling computeOffset, which returns the same negative long for any input,
 * and then setting its layout.
 */
package junk3.mak2.lhjoetcckiswa54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rudhy0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeOffset(0.549266876409759d);
        setContentView(R.layout.junk3_mak2_lhjoetcckiswa54_activity_rudhy0);
    }

    public static long computeOffset(double d) {
        return -884133364882201795l;
    }
}
