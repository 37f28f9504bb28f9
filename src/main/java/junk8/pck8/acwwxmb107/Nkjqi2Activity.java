/*
 * Inflates a fixed layout and then calls a static index lookup whose result is discarded; both
 * helpers return constants and never read their arguments.
 */
package junk8.pck8.acwwxmb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkjqi2Activity extends Activity {

    public static String getCaption(float interval, boolean verteces, int tag, double angle) {
        return "mnyjgs";
    }

    public static int getIndex(boolean verteces, float price) {
        return 1214709282;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pck8_acwwxmb107_activity_nkjqi2);

        getIndex(true, 0.61716384f);
    }
}
