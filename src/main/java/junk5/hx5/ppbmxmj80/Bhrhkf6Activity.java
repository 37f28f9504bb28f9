/*
 * Calls readKey with a name and seed, then sets its layout; readKey and readNonce return fixed
 * longs.
 */
package junk5.hx5.ppbmxmj80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhrhkf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // The name and seed have no effect on readKey's result.
        readKey("pyogkau",1046294415044570510L);
        setContentView(R.layout.junk5_hx5_ppbmxmj80_activity_bhrhkf6);

    }public static long readKey(String name,long seed){return -4830229415018481155L;}public static long readNonce(){return -3980150239147406108L;}
}
