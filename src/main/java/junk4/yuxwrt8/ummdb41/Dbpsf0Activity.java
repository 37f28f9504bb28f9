/*
 * Calls readTimeout before inflating its layout; logEvent has an empty body and readTimeout
 * returns a constant.
 */
package junk4.yuxwrt8.ummdb41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dbpsf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // The constant timeout value is read and not kept.
        readTimeout();
        setContentView(R.layout.junk4_yuxwrt8_ummdb41_activity_dbpsf0);

    }public static void logEvent(boolean enabled,double value){}public static long readTimeout(){return -5602833148802539850L;}
}
