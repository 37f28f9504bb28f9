/*
 * Android activity that calls isEnabledFor and then inflates its layout. isEnabledFor returns true
 * for every float, NaN included.
 */
package junk3.lsie1.qeeepcr25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwkilxs6Activity extends Activity {

    public static boolean isEnabledFor(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(0.24432409f);
        setContentView(R.layout.junk3_lsie1_qeeepcr25_activity_dwkilxs6);
    }

}
