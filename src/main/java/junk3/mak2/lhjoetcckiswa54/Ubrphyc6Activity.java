/*
 * On creation calls getTimestamp, which returns a fixed long rather than reading any clock, and
 * then sets the layout. computeSpeed also returns a constant.
 */
package junk3.mak2.lhjoetcckiswa54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ubrphyc6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTimestamp();
        setContentView(R.layout.junk3_mak2_lhjoetcckiswa54_activity_ubrphyc6);
    }

    public static long getTimestamp() {
        return 9184799249553310314l;
    }

    public static float computeSpeed(double d) {
        return 0.5499437f;
    }
}
