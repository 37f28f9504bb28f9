/*
 * Activity that shows its layout after calling applyFilter, which returns a fixed float for any
 * flag and weight. filterCount returns a fixed int.
 */
package junk0.upeesa3.ajdou46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgqnjwc6Activity extends Activity {

    public static float applyFilter(boolean flag, float weight) {
        return 0.21563923F;
    }

    public static int filterCount() {
        return 518476014;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float is discarded, so no filter is applied to anything.
        applyFilter(true,0.39012808F);
        setContentView(R.layout.junk0_upeesa3_ajdou46_activity_rgqnjwc6);
    }
}
