/*
 * Calls readAverage, then inflates its layout; readAverage and buildKey return fixed values, so
 * buildKey ignores both strings.
 */
package junk5.hx5.ppbmxmj80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfiveb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // readAverage computes nothing; it returns one literal.
        readAverage();
        setContentView(R.layout.junk5_hx5_ppbmxmj80_activity_qfiveb3);

    }public static double readAverage(){return 0.5623120987049831;}public static String buildKey(String first,String second){return "qmooctx";}
}
